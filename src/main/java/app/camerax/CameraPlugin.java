/*
 * Builds the plugin's shared state when an engine attaches and clears it when the engine detaches.
 * onAttachedToEngine wraps the binding's messenger and application context in an ApiRegistrar with
 * a new PermissionsManager, then builds an ImageAnalysisProxy over that registrar. The activity
 * callbacks only pass the activity in and out of that registrar, so an engine must be attached
 * before an activity is. Both getters return null before the first engine attach and after each
 * detach.
 */
package app.camerax;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.annotation.PluginMarker;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;

/** The plugin's start: the host attaches it to its engine and to an activity. */
public final class CameraPlugin implements FlutterPlugin, ActivityAware, PluginMarker {
    @Nullable private ApiRegistrar registrar;
    @Nullable private ImageAnalysisProxy analysisProxy;

    @Override
    public void onAttachedToEngine(@NonNull FlutterPluginBinding binding) {
        registrar = new ApiRegistrar(binding.getBinaryMessenger(), binding.getApplicationContext(),
                new PermissionsManager());
        // The proxy is built from the registrar just created, so both always belong to the same
        // engine attachment.
        analysisProxy = new ImageAnalysisProxy(registrar);
    }

    @Override
    public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
        registrar = null;
        analysisProxy = null;
    }

    @Override
    public void onAttachedToActivity(@NonNull ActivityPluginBinding binding) {
        // The method reference fits PermissionDelegate's single addListener method, so listeners
        // that PermissionsManager adds go straight to this host's binding.
        registrar.setActivity(binding.getActivity(), binding::addRequestPermissionsResultListener);
    }

    @Override
    public void onDetachedFromActivity() {
        // Clearing both values makes getContext fall back to the application context, and leaves
        // no permission delegate.
        registrar.setActivity(null, null);
    }

    @Nullable
    public ApiRegistrar getRegistrar() {
        return registrar;
    }

    @Nullable
    public ImageAnalysisProxy getAnalysisProxy() {
        return analysisProxy;
    }
}

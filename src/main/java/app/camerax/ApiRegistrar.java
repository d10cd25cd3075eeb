package app.camerax;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.camera.CameraTag;
import io.flutter.plugin.common.BinaryMessenger;
import me.Logger;

/** Holds what the plugin's APIs share: the messenger to Dart, the context and the attached activity. */
public class ApiRegistrar extends CameraPluginBase {
    @NonNull public final BinaryMessenger binaryMessenger;
    @NonNull private final Context applicationContext;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    @Nullable private Activity activity;
    @Nullable private PermissionsManager.PermissionDelegate permissionDelegate;

    public ApiRegistrar(@NonNull BinaryMessenger binaryMessenger, @NonNull Context applicationContext,
                        @NonNull PermissionsManager proxy) {
        super(proxy);
        this.binaryMessenger = binaryMessenger;
        this.applicationContext = applicationContext;
    }

    /** Sets the attached activity and its permission delegate, or null for both when detached. */
    public void setActivity(@Nullable Activity activity,
                            @Nullable PermissionsManager.PermissionDelegate permissionDelegate) {
        this.activity = activity;
        this.permissionDelegate = permissionDelegate;
    }

    @NonNull
    @Override
    public Context getContext() {
        return activity != null ? activity : applicationContext;
    }

    @Nullable
    @Override
    public PermissionsManager.PermissionDelegate getPermissionDelegate() {
        return permissionDelegate;
    }

    @Override
    public void showPermissionRationale(@NonNull String previousPermissionStatus) {
        Logger.log(CameraTag.TAG, previousPermissionStatus);
    }

    /** Runs the task on the main thread, where the messenger is used. */
    public void execute(@NonNull Task task) {
        mainHandler.post(task);
    }

    /** Work handed to {@link #execute}; failures are logged. */
    public abstract static class Task implements Runnable {
        public void onFailure(@NonNull String method, @NonNull Throwable error) {
            Logger.log(CameraTag.TAG, method + " failed: " + error);
        }
    }
}

/*
 * Checks whether the camera permission, plus audio when enableAudio is true, is already held, and
 * reports success at once if so. Otherwise it adds a listener through the delegate and then asks
 * the activity. The listener turns the system's answer into null or a PermissionError. The
 * listener is added before requestPermissions so that it is in place when the answer arrives.
 */
package app.camerax;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.flutter.plugin.common.PluginRegistry;

/** Requests the camera permission, and the audio one when asked, from an activity. */
public class PermissionsManager {
    static final int CAMERA_REQUEST_ID = 9796;

    /** How the host passes permission results on to this manager. */
    public interface PermissionDelegate {
        void addListener(@NonNull PluginRegistry.RequestPermissionsResultListener listener);
    }

    /** Receives null when every permission was granted, else the error. */
    public interface ResultCallback {
        void onResult(@Nullable PermissionError error);
    }

    public void requestPermissions(@NonNull Activity activity, @Nullable PermissionDelegate delegate,
                                   @NonNull Boolean enableAudio, @NonNull ResultCallback callback) {
        // The order here fixes the order of names and results the listener later receives.
        String[] permissions = enableAudio
                ? new String[] {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}
                : new String[] {Manifest.permission.CAMERA};
        boolean granted = true;
        for (String permission : permissions) {
            // Every permission must be held; one missing permission sends the whole array to the
            // system again.
            granted &= activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.onResult(null);
            return;
        }
        delegate.addListener(new PluginRegistry.RequestPermissionsResultListener() {
            private boolean answered;

            @Override
            public boolean onRequestPermissionsResult(int requestCode, String[] names, int[] grantResults) {
                // Returning false leaves other requests to other listeners. The answered flag
                // means a listener from an earlier request ignores later answers, so each callback
                // fires once.
                if (requestCode != CAMERA_REQUEST_ID || answered) {
                    return false;
                }
                answered = true;
                for (int i = 0; i < names.length; i++) {
                    // A results array shorter than names counts as a denial. Only the first denied
                    // name is reported: for [CAMERA, RECORD_AUDIO] with [GRANTED, DENIED], the
                    // description is "android.permission.RECORD_AUDIO was denied".
                    if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        callback.onResult(new PermissionError("permissionDenied", names[i] + " was denied"));
                        return true;
                    }
                }
                callback.onResult(null);
                return true;
            }
        });
        activity.requestPermissions(permissions, CAMERA_REQUEST_ID);
    }
}

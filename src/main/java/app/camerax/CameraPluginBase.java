package app.camerax;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.IOException;

/** Base class that gives access to the context, camera permission requests and temp files. */
public abstract class CameraPluginBase {
    /** Used to request camera permissions. */
    @NonNull public final PermissionsManager proxy;

    /**
     * Creates and initializes a CameraPluginBase.
     *
     * @param proxy manager used to request camera permissions.
     */
    public CameraPluginBase(@NonNull PermissionsManager proxy) {
        this.proxy = proxy;
    }

    /**
     * @return the context; it must be an {@link Activity} for permission requests.
     */
    @NonNull
    public abstract Context getContext();

    /**
     * @return The permission delegate passed on to permission requests, or null.
     */
    @Nullable
    public abstract PermissionsManager.PermissionDelegate getPermissionDelegate();

    public abstract void showPermissionRationale(@NonNull String previousPermissionStatus);

    /** Callback on requesting permissions. */
    public interface PermissionCallback {
        void onResult(boolean isSuccessful, @Nullable PermissionError error);
    }
    public static void handlePermissionResult(PermissionCallback callback,PermissionError error){
        // Success means only that no error was given; any non-null error counts as failure.
        boolean isSuccessful = error == null;
        callback.onResult(isSuccessful, error);
    }

    /**
     * Helper method to request the camera permissions.
     *
     * @param enableAudio passed on to the permission request.
     * @param callback The callback that receives the result; it succeeded when no error is given.
     * @throws IllegalStateException if the context is not an {@link Activity}
     */
    public void requestCameraPermissions(@NonNull Boolean enableAudio,
                                            @NonNull PermissionCallback callback){
        // The permission request needs an Activity, so a plain Context fails fast with
        // IllegalStateException.
        if(!(getContext() instanceof Activity)){
            throw new IllegalStateException(
                    "Activity must be set to request camera permissions.");
        }
        // getContext is called again here. The check above holds only if both calls return the
        // same Activity.
        proxy.requestPermissions((Activity) getContext(),getPermissionDelegate(), enableAudio, result ->
                handlePermissionResult(callback,result));
    }



    /**
     * Creates a temp file in the cache directory and returns its path.
     *
     * @param prefix prefix the name of the temp file
     * @param suffix suffix the suffix of the temp file
     * @return the path of the file
     * @throws IOException if the file could not be created
     */
    @NonNull
    public String createTempImageFile(@NonNull String prefix, @NonNull String suffix) throws IOException {
        // File.createTempFile throws IllegalArgumentException when prefix is shorter than three
        // characters. The file is created empty in the cache directory and is not deleted
        // automatically.
        return File.createTempFile(prefix, suffix, getContext().getCacheDir()).toString();
    }


}

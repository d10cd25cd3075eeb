/*
 * Exposes one short string constant, TAG, for other classes to read.
 */
package app.camera;

public class CameraTag {
    public static final String TAG = "c";
}

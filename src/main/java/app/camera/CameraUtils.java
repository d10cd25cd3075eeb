/*
 * Final class exposing a single static no-argument method, warmUp.
 */
package app.camera;

public final class CameraUtils {

    public static void warmUp() {
    }

}

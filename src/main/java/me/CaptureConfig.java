package me;

/**
 * Capture types a camera backend takes (see app.camera.CameraController). Their members belong to
 * the backend that implements the controller.
 */
public final class CaptureConfig {
    public interface PictureCallback {}

    public interface StateListener {}

    public interface ValueCallback {}

    public static class CaptureParams {}

    /** Marks an int parameter that names a setting by its index. */
    public @interface SettingIndex {}
}

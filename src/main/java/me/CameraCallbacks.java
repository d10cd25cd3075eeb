package me;

/**
 * Callbacks a camera backend reports through (see app.camera.CameraController). Their members
 * belong to the backend that implements the controller.
 */
public final class CameraCallbacks {
    public interface ErrorListener {}

    public interface AeCallback {}

    public interface FocusCallback {}
}

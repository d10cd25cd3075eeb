package ve;

/** An image a camera backend captures into (see app.camera.CameraController). */
public interface CaptureImage {}

// Stand-in for CameraX, which no registry serves here: only the analyzer type the plugin creates.
package androidx.camera.core;

public final class ImageAnalysis {

    /** CameraX calls analyze on its own thread for every frame. */
    public interface Analyzer {
        void analyze(ImageProxy image);
    }
}

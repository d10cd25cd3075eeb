// Stand-in for CameraX, which no registry serves here: the frame handed to an analyzer, with only
// the members the plugin uses.
package androidx.camera.core;

public interface ImageProxy {

    int getWidth();

    int getHeight();

    int getFormat();

    /** Gives the frame back; CameraX sends no further frame until it is closed. */
    void close();
}

package app.camerax;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import java.util.Arrays;

import io.flutter.plugin.common.BinaryMessenger;

/** Creates analyzers and sends each image they receive on to the Dart side. */
public abstract class AnalyzerApi {
    @NonNull private final ApiRegistrar analyzerHost;
    private final CameraXMessageCodec codec = new CameraXMessageCodec();

    public AnalyzerApi(@NonNull ApiRegistrar analyzerHost) {
        this.analyzerHost = analyzerHost;
    }

    @NonNull
    public CameraPluginBase getAnalyzerHost() {
        return analyzerHost;
    }

    @NonNull
    public abstract ImageAnalysis.Analyzer createAnalyzer();

    /**
     * Sends the image's width, height and format on channel "Analyzer.analyze", then closes the
     * image: the Dart side keeps no handle to it, and CameraX sends no further frame until then.
     */
    public void analyze(@NonNull ImageAnalysis.Analyzer analyzer, @NonNull ImageProxy image,
                        @NonNull BinaryMessenger.BinaryReply callback) {
        analyzerHost.binaryMessenger.send("Analyzer.analyze",
                codec.encodeMessage(Arrays.asList(image.getWidth(), image.getHeight(), image.getFormat())),
                callback);
        image.close();
    }
}

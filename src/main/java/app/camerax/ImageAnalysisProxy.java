package app.camerax;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import java.util.Objects;

import kotlin.Unit;

/**
 * Creates {@link ImageAnalysis.Analyzer} instances that pass every received image on to
 * {@link AnalyzerApi#analyze}.
 */
public class ImageAnalysisProxy extends AnalyzerApi {
    /**
     * Creates a {@link ImageAnalysisProxy}.
     *
     * @param analyzerHost registrar that runs the analyze tasks
     */
    public ImageAnalysisProxy(@NonNull ApiRegistrar analyzerHost){
        super(analyzerHost);
    }

    @Override
    @NonNull
    public ImageAnalysis.Analyzer  createAnalyzer() {
        // Each call returns a new wrapper, and every wrapper forwards to this same proxy.
        return new AnalyzerWrapper(this);
    }

    @Override
    public @NonNull ApiRegistrar getAnalyzerHost() {
        // Narrows the base type back to ApiRegistrar, the type this constructor accepts.
        return (ApiRegistrar) super.getAnalyzerHost();
    }

    /**
     * ImageAnalysis.Analyzer implementation that forwards the received {@link ImageProxy} to its proxy.
     */
    public static class AnalyzerWrapper implements ImageAnalysis.Analyzer {

        /** The proxy that created this. */
        public final ImageAnalysisProxy analysisProxy;    /**
         * Creates an {@link AnalyzerWrapper}.
         *
         * @param analysisProxy the proxy that created this
         */
        public AnalyzerWrapper(@NonNull ImageAnalysisProxy analysisProxy) {
            this.analysisProxy = analysisProxy;
        }
        @Override
        public void analyze(@NonNull ImageProxy image){
             // The image passes to the queued task and then to analyze, together with this
             // wrapper. Nothing in this method closes it.
             analysisProxy.getAnalyzerHost().execute(new ApiRegistrar.Task() {
                @Override
                public void run() {

                    analysisProxy.analyze(AnalyzerWrapper.this, image, CallResult.asCallback(result -> handleResult(result)));
                }
                public final Unit handleResult(CallResult result) {
                    // Only failures are reported; a successful result is ignored. Returns null
                    // where a Unit is expected.
                    if (result.isFailure()) {
                        Throwable error = result.getError();
                        // A failed result must carry an error; if it is missing, this throws
                        // NullPointerException instead of reporting.
                        Objects.requireNonNull(error);
                        onFailure("Analyzer.analyze", error);
                    }
                    return null;
                }
            });
        }

    }
}

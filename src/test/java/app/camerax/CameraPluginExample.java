/*
 * Drives the plugin end to end under Robolectric. DartSide records and answers every message, Host
 * holds an activity and forwards permission answers, and Image records whether it was closed. run
 * attaches the plugin to an engine and an activity, requests and grants the camera permission, and
 * creates a temp file. It then feeds two frames from a separate thread, drains the main looper,
 * prints which frames were closed and detaches.
 */
package app.camerax;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.os.Looper;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.PluginRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The example host: does the host's part, as Flutter's engine and CameraX would, and prints what
 * comes back. Run it with {@code mvn -q test -Dtest=CameraPluginExample}.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraPluginExample {

    /** Plays the Dart side: decodes and prints each message, then replies with {@link #answer}. */
    static class DartSide implements BinaryMessenger {
        /**
         * This codec is the same type the plugin encodes with, so a message prints as a plain
         * list, as in "Analyzer.analyze [640, 480, 35]" in the test class.
         */
        final CameraXMessageCodec codec = new CameraXMessageCodec();
        final List<String> messages = new ArrayList<>();
        /**
         * CallResult.asCallback treats an empty list as success; set a [code, message] list here
         * to make the call fail.
         */
        Object answer = Collections.emptyList();

        @Override
        public void send(String channel, ByteBuffer message, BinaryReply callback) {
            messages.add(channel + " " + codec.decodeMessage(message));
            System.out.println(messages.get(messages.size() - 1));
            // The reply runs at once on the sending thread, before send returns.
            callback.reply(codec.encodeMessage(answer));
        }
    }

    /** The activity side of the host: passes permission results on to the added listeners. */
    static class Host implements ActivityPluginBinding {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<PluginRegistry.RequestPermissionsResultListener> listeners = new ArrayList<>();

        @Override
        public Activity getActivity() {
            return activity;
        }

        @Override
        public void addRequestPermissionsResultListener(PluginRegistry.RequestPermissionsResultListener listener) {
            listeners.add(listener);
        }

        /** Answers the last request as the system would, one result for each permission asked. */
        void answer(int... results) {
            // results line up by index with the requested names: answer(GRANTED, DENIED) after a
            // request for [CAMERA, RECORD_AUDIO] grants only CAMERA.
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            for (int i = 0; i < results.length; i++) {
                if (results[i] == PackageManager.PERMISSION_GRANTED) {
                    // Granting on the shadow application makes later checkSelfPermission calls see
                    // the permission, so a later request for it is not asked again.
                    shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions[i]);
                }
            }
            // Every listener added so far is called, including listeners from earlier requests;
            // PermissionsManager's answered flag makes those return false.
            for (PluginRegistry.RequestPermissionsResultListener listener : listeners) {
                listener.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
            }
        }
    }

    /** A frame as CameraX hands it to an analyzer. */
    static class Image implements ImageProxy {
        final int width;
        final int height;
        final int format;
        /**
         * Set only by close, so the run can check that analyze released each frame.
         */
        boolean closed;

        Image(int width, int height, int format) {
            this.width = width;
            this.height = height;
            this.format = format;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public int getFormat() {
            return format;
        }

        @Override
        public void close() {
            closed = true;
        }
    }

    @Test
    public void run() throws Exception {
        CameraPlugin plugin = new CameraPlugin();
        FlutterPlugin.FlutterPluginBinding engine =
                new FlutterPlugin.FlutterPluginBinding(RuntimeEnvironment.getApplication(), new DartSide());
        plugin.onAttachedToEngine(engine);
        Host host = new Host();
        plugin.onAttachedToActivity(host);

        // false asks for CAMERA alone; on failure the lambda prints the error's description.
        plugin.getRegistrar().requestCameraPermissions(false, (isSuccessful, error) ->
                System.out.println("camera permission: " + (isSuccessful ? "granted" : error.description)));
        // One GRANTED result, matching the single permission requested.
        host.answer(PackageManager.PERMISSION_GRANTED);

        System.out.println("temp image file: " + plugin.getRegistrar().createTempImageFile("image", ".jpg"));

        ImageAnalysis.Analyzer analyzer = plugin.getAnalysisProxy().createAnalyzer();
        Image first = new Image(640, 480, ImageFormat.YUV_420_888);
        Image second = new Image(1280, 720, ImageFormat.YUV_420_888);
        // Frames arrive off the main thread, where CameraX calls analyzers; join waits for both
        // calls before the main looper is drained.
        Thread camera = new Thread(() -> {
            analyzer.analyze(first);
            analyzer.analyze(second);
        });
        camera.start();
        camera.join();
        // Runs whatever was posted to the main looper, as the test class also does before it
        // checks the messages sent.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("images closed: " + first.closed + ", " + second.closed);

        // The activity is detached first, because onDetachedFromActivity goes through the
        // registrar that engine detach sets to null.
        plugin.onDetachedFromActivity();
        plugin.onDetachedFromEngine(engine);
    }
}

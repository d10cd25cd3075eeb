/*
 * Checks the plugin's permission flow, temp file creation and analyzer, using the same DartSide,
 * Host and Image classes as CameraPluginExample. Each test starts attached to an engine whose
 * messenger is a fresh DartSide. Tests that need an activity attach one themselves.
 * requestWithAudio stores the callback's arguments in success and error and counts calls in
 * answers.
 */
package app.camerax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.camera.core.ImageAnalysis;

import java.io.File;
import java.util.Arrays;

import app.camera.CameraTag;
import io.flutter.embedding.engine.plugins.FlutterPlugin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CameraPluginTest {
    private final CameraPluginExample.DartSide dart = new CameraPluginExample.DartSide();
    private final CameraPlugin plugin = new CameraPlugin();
    private Boolean success;
    private PermissionError error;
    /**
     * Counts callbacks so a test can prove each request reports exactly once.
     */
    private int answers;

    @Before
    public void attachToEngine() {
        plugin.onAttachedToEngine(new FlutterPlugin.FlutterPluginBinding(RuntimeEnvironment.getApplication(), dart));
    }

    private CameraPluginExample.Host attachToActivity() {
        CameraPluginExample.Host host = new CameraPluginExample.Host();
        plugin.onAttachedToActivity(host);
        return host;
    }

    private void requestWithAudio() {
        plugin.getRegistrar().requestCameraPermissions(true, (isSuccessful, permissionError) -> {
            success = isSuccessful;
            error = permissionError;
            answers++;
        });
    }

    @Test
    public void grantedPermissionsSucceedWithoutAsking() {
        CameraPluginExample.Host host = attachToActivity();
        // With both permissions held beforehand, the callback runs during the request and no
        // request reaches the activity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        requestWithAudio();
        assertTrue(success);
        assertNull(shadowOf(host.activity).getLastRequestedPermission());
    }

    @Test
    public void requestAsksTheActivityAndReportsEachAnswerOnce() {
        CameraPluginExample.Host host = attachToActivity();
        requestWithAudio();
        assertEquals(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO),
                Arrays.asList(shadowOf(host.activity).getLastRequestedPermission().requestedPermissions));
        // Only audio is denied, so the error names RECORD_AUDIO.
        host.answer(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED);
        assertFalse(success);
        assertTrue(error.description.contains(Manifest.permission.RECORD_AUDIO));

        // CAMERA is now held but audio is not, so the activity is asked again. The first listener
        // has already answered and ignores this answer, and the new one reports once, giving
        // answers == 2.
        requestWithAudio();
        host.answer(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED);
        assertTrue(success);
        assertNull(error);
        assertEquals(2, answers);
    }

    @Test
    public void requestBeforeAnActivityIsAttachedThrows() {
        // No activity is attached in this test, and the request is expected to throw.
        assertThrows(IllegalStateException.class, this::requestWithAudio);
    }

    @Test
    public void createsAnEmptyTempImageFileInTheCacheDirectory() throws Exception {
        // createTempImageFile returns a path, which is wrapped here to inspect the file on disk.
        File file = new File(plugin.getRegistrar().createTempImageFile("image", ".jpg"));
        assertTrue(file.exists());
        assertEquals(0, file.length());
        assertEquals(RuntimeEnvironment.getApplication().getCacheDir(), file.getParentFile());
        assertTrue(file.getName().startsWith("image") && file.getName().endsWith(".jpg"));
    }

    @Test
    public void analyzerSendsEachImageToTheDartSideAndClosesIt() {
        ImageAnalysis.Analyzer analyzer = plugin.getAnalysisProxy().createAnalyzer();
        CameraPluginExample.Image first = new CameraPluginExample.Image(640, 480, 35);
        CameraPluginExample.Image second = new CameraPluginExample.Image(320, 240, 256);
        analyzer.analyze(first);
        analyzer.analyze(second);
        // Posted work must run before the recorded messages are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("Analyzer.analyze [640, 480, 35]", "Analyzer.analyze [320, 240, 256]"), dart.messages);
        assertTrue(first.closed && second.closed);
        // The default empty-list answer counts as success, so nothing may be logged under the
        // plugin's tag.
        assertTrue(ShadowLog.getLogsForTag(CameraTag.TAG).isEmpty());
    }

    @Test
    public void failedAnalyzeCallsAreLogged() {
        ImageAnalysis.Analyzer analyzer = plugin.getAnalysisProxy().createAnalyzer();
        // Two failing answers: a [code, message] list, then null. Each is expected to log one
        // "Analyzer.analyze failed" line.
        for (Object answer : Arrays.asList(Arrays.asList("error", "no analyzer"), null)) {
            dart.answer = answer;
            analyzer.analyze(new CameraPluginExample.Image(640, 480, 35));
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, ShadowLog.getLogsForTag(CameraTag.TAG).stream()
                .filter(log -> log.msg.startsWith("Analyzer.analyze failed")).count());
    }
}

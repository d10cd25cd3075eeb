/*
 * Declares the camera operations an implementation must provide: opening, binding a render
 * surface, preview, picture capture, recording, and setters and queries for flash, torch, zoom,
 * focus, exposure, metering and sensor characteristics. Nothing here fixes a call order or a
 * return-code meaning; those rules belong to each implementation. Listeners and callbacks are
 * passed in through the setters and through the capture, focus and zoom methods.
 */
package app.camera;

import android.graphics.Rect;
import android.hardware.camera2.CameraAccessException;
import android.os.Bundle;

import me.CameraCallbacks;
import me.CaptureConfig;
import me.RenderSurface;
import ve.CaptureImage;

public interface CameraController {

    void release();

    /**
     * Declared to throw the broad Exception type, so every caller must catch or propagate a
     * checked exception.
     */
    int openCamera() throws Exception;

    boolean isModeSupported(int mode);

    int bindSurface(RenderSurface surface);

    void close();

    void startPreview();

    void stopPreview();

    void takePicture(CaptureImage jpegImage, int format, CaptureConfig.PictureCallback callback);

    void setStateListener(CaptureConfig.StateListener stateListener);

    void setErrorListener(CameraCallbacks.ErrorListener errorListener);

    void setAeCallback(CameraCallbacks.AeCallback aeCallback);

    void setFocusCallback(CameraCallbacks.FocusCallback focusCallback);

    void setCaptureRequest(CaptureConfig.CaptureParams captureParams, int shutterSound);

    int getState();

    int getFlashMode();

    int setTorch(boolean status);

    void setFlashMode(int flashMode);

    void setExposureTime(long exposureTime);

    int getLensFacing();

    int getSensorOrientation();

    /**
     * Like getMaxZoomLevel and getSettingName, this method declares the checked
     * CameraAccessException, which callers must handle.
     */
    int getCharacteristic(String key, int def) throws CameraAccessException;

    void setZoomRatio(float zoomRatio);

    void setTemplate(int template);

    int focusAt(float y, CaptureConfig.ValueCallback callback);

    void resetCapture();

    void setAfMode(int afMode);

    void applyOptions(Bundle params);

    void setParameter(boolean value, String key);

    void stopRecording();

    void startRecording();

    /**
     * Declaring the unchecked ClassCastException is documentation only; the compiler does not make
     * callers catch it.
     */
    void applyRequestValue(Object key) throws ClassCastException;

    int getCameraId();

    int[] getAvailableSizes();

    int[] getOutputFormats();

    void setFocusDistance(float focusDistance);

    int getMaxZoomLevel() throws CameraAccessException;

    void setVideoStabilization(boolean enabled);

    void zoomTo(float zoom, CaptureConfig.ValueCallback callback);

    Rect getZoomRect(float zoomRatio);

    void setMeteringRegion(int level, int index, CaptureConfig.CaptureParams captureParams);

    int  getMaxExposureCompensation();

    Rect getMeteringRect(float scaling_factor);

    float getMinFocusDistance();

    int  getExposureCompensation();

    int []  getAvailableFpsRanges();

    float [] getApertures();

    long [] getExposureRanges();

    /**
     * The index parameter carries the CaptureConfig.SettingIndex annotation, which marks the range
     * of values callers are expected to pass.
     */
    String getSettingName(@CaptureConfig.SettingIndex int index) throws CameraAccessException;

    float [] getFocusDistances();

    void setAutoExposureLock(boolean value);

    int setupPreview(int awbMode, int previewSurfaceWidth, float previewSurfaceHeight, int cameraInfo, int displayOrientation);

    int[] getVideoSizes();

    int compareSizes(int width, int height);

    /**
     * Interface fields are implicitly public, static and final, so both mode constants are shared
     * by every implementation and read as CameraController.MODE_NONE and CameraController.MODE_ON.
     */
    int MODE_NONE = 0;

    int MODE_ON = 1;

}

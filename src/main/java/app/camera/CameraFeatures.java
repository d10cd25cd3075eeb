/*
 * Holds string keys that name optional camera features. As static final String literals, they are
 * compile-time constants, so the compiler copies them into every class that reads them.
 */
package app.camera;

public class CameraFeatures {

    /** 美体*/
    public static final String FEATURE_BODY_BEAUTY = "body-beauty";
    public static final String FEATURE_ANTI_BINDING = "anti-binding";
    /** 高帧率*/
    public static final String FEATURE_HIGH_FPS = "high-fps";
    /** 视频HDR*/
    public static final String FEATURE_VIDEO_HDR = "video-hdr";

    /** ZSL*/
    public static final String FEATURE_ZSL = "zsl";
    /** 超广角 */
    public static final String FEATURE_WIDE_ANGLE = "wide-angle";
    /** 防抖*/
    public static final String FEATURE_STABILIZATION = "stabilization";

}

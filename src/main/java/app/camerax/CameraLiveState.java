/*
 * Enumerates two live-data kinds, each with a fixed integer code that CameraXMessageCodec writes
 * after type tag 132. The companion's fromCode maps a received code back to its constant.
 */
package app.camerax;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public enum CameraLiveState {
    CAMERA_STATE(0),
    ZOOM_STATE(1);

    public final int code;

    @NotNull
    public static final Companion COMPANION = new Companion(null);
    @SourceDebugExtension({"SMAP\nCameraXLibrary.g.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CameraXLibrary.g.kt\nio/flutter/plugins/camerax/LiveDataSupportedType$Companion\n+ 2 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n*L\n1#1,7248:1\n1310#2,2:7249\n*S KotlinDebug\n*F\n+ 1 CameraXLibrary.g.kt\nio/flutter/plugins/camerax/LiveDataSupportedType$Companion\n*L\n1053#1:7249,2\n*E\n"})
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @Nullable
        public final CameraLiveState fromCode(int code) {
            // values() returns a fresh copy on each call, and the scan is linear. For example,
            // code 1 returns ZOOM_STATE, while an unknown code such as 7 falls through and returns
            // null.
            CameraLiveState[] entries = values();
            int length = entries.length;
            int i = 0;
            while (i < length) {
                CameraLiveState cameraLiveState = entries[i];
                i++;
                if (cameraLiveState.getCode() == code) {
                    return cameraLiveState;
                }
            }
            return null;
        }
    }

    CameraLiveState(int code) {
        this.code = code;
    }

    /**
     * Builds a new array on each call, in declaration order, so callers may modify it freely.
     */
    public static final CameraLiveState[] allValues() {
        return new CameraLiveState[]{CAMERA_STATE, ZOOM_STATE};
    }

    public final int getCode() {
        return this.code;
    }
}

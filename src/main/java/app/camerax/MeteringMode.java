/*
 * Enumerates three metering modes, each with a fixed integer code that CameraXMessageCodec writes
 * after type tag 134. The companion's fromCode maps a received code back to its constant.
 */
package app.camerax;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public enum MeteringMode {
    AE(0),
    AF(1),
    AWB(2);

    public final int code;

    @NotNull
    public static final Companion COMPANION = new Companion(null);
    @SourceDebugExtension({"SMAP\nCameraXLibrary.g.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CameraXLibrary.g.kt\nio/flutter/plugins/camerax/MeteringMode$Companion\n+ 2 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n*L\n1#1,7248:1\n1310#2,2:7249\n*S KotlinDebug\n*F\n+ 1 CameraXLibrary.g.kt\nio/flutter/plugins/camerax/MeteringMode$Companion\n*L\n1103#1:7249,2\n*E\n"})
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @Nullable
        public final MeteringMode fromCode(int code) {
            // The scan over a fresh copy from values() is linear. For example, code 2 returns AWB,
            // and a code such as 3 or −1 returns null.
            MeteringMode[] entries = values();
            int length = entries.length;
            int i = 0;
            while (i < length) {
                MeteringMode meteringMode = entries[i];
                i++;
                if (meteringMode.getCode() == code) {
                    return meteringMode;
                }
            }
            return null;
        }
    }

    MeteringMode(int code) {
        this.code = code;
    }

    public static final MeteringMode[] allValues() {
        // Returns a new array in declaration order on each call.
        return new MeteringMode[]{AE, AF, AWB};
    }

    public final int getCode() {
        return this.code;
    }
}

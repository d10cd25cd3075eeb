/*
 * Extends Flutter's StandardMessageCodec so that the eleven enum types used by the camera channel
 * are sent as a one-byte type tag followed by their integer code. writeValue picks the tag from
 * the value's runtime type, writes it, and then writes the code, which falls through to the
 * standard integer encoding. readValueOfType reverses this by matching the tag, reading the
 * following number and resolving it through that enum's companion fromCode. Tags 129 to 139 must
 * be paired identically in both methods, and any other type or tag is handled by the superclass.
 */
package app.camerax;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nCameraXLibrary.g.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CameraXLibrary.g.kt\nio/flutter/plugins/camerax/CameraXLibraryPigeonCodec\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,7248:1\n1#2:7249\n*E\n"})
public class CameraXMessageCodec extends StandardMessageCodec {

    // The tag arrives as a signed Java byte, so the 129 written by writeValue is seen here as 129
    // − 256 = −127. Each comparison below uses that signed form, through −117 for tag 139.
    @Override
    @Nullable
    public Object readValueOfType(byte type, @NotNull ByteBuffer buffer) {
        // Throws a NullPointerException naming buffer if it is null, before any byte is consumed.
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        if (type != -127) {
            if (type != -126) {
                if (type != -125) {
                    if (type != -124) {
                        if (type != -123) {
                            if (type != -122) {
                                if (type != -121) {
                                    if (type != -120) {
                                        if (type != -119) {
                                            if (type != -118) {
                                                if (type != -117) {
                                                    // Tags outside −127..−117 go to
                                                    // StandardMessageCodec, which decodes its built-in
                                                    // types and throws for unknown tags.
                                                    return super.readValueOfType(type, buffer);
                                                }
                                                // The enum code is read back as an Integer or a Long,
                                                // as it was sent; a null code yields null rather than
                                                // an enum.
                                                Number code = (Number) readValue(buffer);
                                                return code != null ? PigeonEnum139.COMPANION.fromCode((int) code.longValue()) : null;
                                            }
                                            Number code = (Number) readValue(buffer);
                                            return code != null ? PigeonEnum138.COMPANION.fromCode((int) code.longValue()) : null;
                                        }
                                        Number code = (Number) readValue(buffer);
                                        return code != null ? PigeonEnum137.COMPANION.fromCode((int) code.longValue()) : null;
                                    }
                                    Number code = (Number) readValue(buffer);
                                    return code != null ? PigeonEnum136.COMPANION.fromCode((int) code.longValue()) : null;
                                }
                                Number code = (Number) readValue(buffer);
                                return code != null ? PigeonEnum135.COMPANION.fromCode((int) code.longValue()) : null;
                            }
                            Number code = (Number) readValue(buffer);
                            if (code != null) {
                                // When no constant has the code, fromCode returns null, so a code
                                // such as 9 decodes to null rather than failing.
                                return MeteringMode.COMPANION.fromCode((int) code.longValue());
                            }
                            return null;
                        }
                        Number code = (Number) readValue(buffer);
                        return code != null ? PigeonEnum133.COMPANION.fromCode((int) code.longValue()) : null;
                    }
                    Number code = (Number) readValue(buffer);
                    if (code != null) {
                        return CameraLiveState.COMPANION.fromCode((int) code.longValue());
                    }
                    return null;
                }
                Number code = (Number) readValue(buffer);
                return code != null ? PigeonEnum131.COMPANION.fromCode((int) code.longValue()) : null;
            }
            Number code = (Number) readValue(buffer);
            return code != null ? PigeonEnum130.COMPANION.fromCode((int) code.longValue()) : null;
        }
        // Tag −127, written as 129, resolves through PigeonEnum129.
        Number code = (Number) readValue(buffer);
        return code != null ? PigeonEnum129.COMPANION.fromCode((int) code.longValue()) : null;
    }

    @Override
    public void writeValue(@NotNull ByteArrayOutputStream stream, @Nullable Object value) {
        // Rejects a null stream with a NullPointerException. A null value is still allowed and
        // reaches the superclass.
        Intrinsics.checkNotNullParameter(stream, "stream");
        // The enum types are distinct, so at most one branch matches, and a null value matches
        // none.
        if (value instanceof PigeonEnum129) {
            // ByteArrayOutputStream.write keeps only the low eight bits, so 129 becomes the byte
            // read back as −127.
            stream.write(129);
            // The boxed int code matches none of the enum branches, so this recursive call ends in
            // the superclass's integer encoding.
            writeValue(stream, ((PigeonEnum129) value).getCode());
        } else if (value instanceof PigeonEnum130) {
            stream.write(130);
            writeValue(stream, ((PigeonEnum130) value).getCode());
        } else if (value instanceof PigeonEnum131) {
            stream.write(131);
            writeValue(stream, ((PigeonEnum131) value).getCode());
        } else if (value instanceof CameraLiveState) {
            // Tag 132 pairs with −124 in readValueOfType.
            stream.write(132);
            writeValue(stream, ((CameraLiveState) value).getCode());
        } else if (value instanceof PigeonEnum133) {
            stream.write(133);
            writeValue(stream, ((PigeonEnum133) value).getCode());
        } else if (value instanceof MeteringMode) {
            // Tag 134 pairs with −122 in readValueOfType.
            stream.write(134);
            writeValue(stream, ((MeteringMode) value).getCode());
        } else if (value instanceof PigeonEnum135) {
            stream.write(135);
            writeValue(stream, ((PigeonEnum135) value).getCode());
        } else if (value instanceof PigeonEnum136) {
            stream.write(136);
            writeValue(stream, ((PigeonEnum136) value).getCode());
        } else if (value instanceof PigeonEnum137) {
            stream.write(137);
            writeValue(stream, ((PigeonEnum137) value).getCode());
        } else if (value instanceof PigeonEnum138) {
            stream.write(138);
            writeValue(stream, ((PigeonEnum138) value).getCode());
        } else if (value instanceof PigeonEnum139) {
            stream.write(139);
            writeValue(stream, ((PigeonEnum139) value).getCode());
        } else {
            // Any value not listed above, including null, is encoded by StandardMessageCodec.
            super.writeValue(stream, value);
        }
    }
}

package app.camerax;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Codes travel through the codec under tag 129; they must stay unique and unchanged across both
 * ends. The constants' names on the other end are not known here.
 */
public enum PigeonEnum129 {
    VALUE_0(0),
    VALUE_1(1);

    public final int code;

    @NotNull
    public static final Companion COMPANION = new Companion();

    public static final class Companion {
        // An unknown code returns null.
        @Nullable
        public final PigeonEnum129 fromCode(int code) {
            for (PigeonEnum129 entry : values()) {
                if (entry.getCode() == code) {
                    return entry;
                }
            }
            return null;
        }
    }

    PigeonEnum129(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}

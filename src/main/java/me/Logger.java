package me;

import android.util.Log;

public final class Logger {

    /** Writes the message to the Android log under the tag. */
    public static void log(String tag, String message) {
        Log.i(tag, message);
    }
}

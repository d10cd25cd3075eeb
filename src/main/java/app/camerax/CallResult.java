package app.camerax;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import io.flutter.plugin.common.BinaryMessenger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The outcome of a call to the Dart side: a success, or a failure with its error. */
public final class CallResult {
    private static final CameraXMessageCodec CODEC = new CameraXMessageCodec();
    @Nullable private final Throwable error;

    private CallResult(@Nullable Throwable error) {
        this.error = error;
    }

    public boolean isFailure() {
        return error != null;
    }

    @Nullable
    public Throwable getError() {
        return error;
    }

    /**
     * A reply that fails when nothing answered or when the Dart side answered with a list
     * [code, message], and succeeds on an empty list.
     */
    @NonNull
    public static BinaryMessenger.BinaryReply asCallback(@NonNull Function1<CallResult, Unit> handler) {
        return reply -> {
            Object decoded = CODEC.decodeMessage(reply);
            Throwable error = null;
            if (reply == null) {
                error = new IllegalStateException("no reply from the Dart side");
            } else if (decoded instanceof List && ((List<?>) decoded).size() > 1) {
                List<?> list = (List<?>) decoded;
                error = new IllegalStateException(list.get(0) + ": " + list.get(1));
            }
            handler.invoke(new CallResult(error));
        };
    }
}

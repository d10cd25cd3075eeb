// Stand-in for Flutter's engine, which no registry serves here: the channel to the Dart side,
// with only the members the plugin uses. The host that loads the plugin implements it.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public interface BinaryMessenger {

    /** Sends an encoded message on the channel; the callback gets the reply. */
    void send(String channel, ByteBuffer message, BinaryReply callback);

    interface BinaryReply {
        /** @param reply the encoded reply, or null when nothing answered */
        void reply(ByteBuffer reply);
    }
}

/*
 * Round-trips values through CameraXMessageCodec. It checks that each custom type is written under
 * its own leading tag byte and that an unknown code under a known tag decodes to null.
 */
package app.camerax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;

import org.junit.Test;

public class CameraXMessageCodecTest {
    private final CameraXMessageCodec codec = new CameraXMessageCodec();

    @Test
    public void valuesComeBackAsTheyWentUnderTheirOwnTags() {
        Object[][] tagged = {{MeteringMode.AWB, 134}, {CameraLiveState.ZOOM_STATE, 132}, {PigeonEnum129.VALUE_1, 129}};
        for (Object[] value : tagged) {
            ByteBuffer message = codec.encodeMessage(value[0]);
            // ByteBuffer.get returns a signed byte, so the expected tag is narrowed the same way:
            // 134 compares as (byte) -122.
            assertEquals((byte) (int) value[1], message.get(0));
            assertEquals(value[0], codec.decodeMessage(message));
        }
        // 42 and 42L must come back as an Integer and a Long, since List.equals compares the
        // elements with equals.
        assertEquals(Arrays.asList("frame", 42, 42L), codec.decodeMessage(codec.encodeMessage(Arrays.asList("frame", 42, 42L))));
    }

    @Test
    public void unknownCodeUnderKnownTagDecodesToNull() {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        stream.write(134);
        // Writes tag 134 followed by 7L, a code the test expects no constant to carry.
        codec.writeValue(stream, 7L);
        assertNull(codec.decodeMessage(ByteBuffer.wrap(stream.toByteArray())));
    }
}

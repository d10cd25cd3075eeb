/*
 * Checks that ReflectionUtils reaches private methods by name: an instance method on this object,
 * and a static one found by class name. Arguments that match no method should give null and a log
 * entry under ReflectionUtils.TAG.
 */
package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ReflectionUtilsTest {

    private String join(String text, Integer number) {
        return text + number;
    }

    private static Integer twice(Integer number) {
        return number * 2;
    }

    @Test
    public void invokesPrivateInstanceAndStaticMethods() {
        assertEquals("a1", ReflectionUtils.invokeInstance(this, "join", new Object[] {"a", 1}));
        // twice(2) returns 4, found through the class name, not through an instance.
        assertEquals(4, (int) ReflectionUtils.<Integer>invokeStatic(getClass().getName(), "twice", new Object[] {2}));
    }

    @Test
    public void callThatMatchesNothingReturnsNullAndIsLogged() {
        // The single Integer argument doesn't fit join(String, Integer), so the call is expected
        // to match nothing.
        assertNull(ReflectionUtils.invokeInstance(this, "join", new Object[] {1}));
        assertTrue(ShadowLog.getLogsForTag(ReflectionUtils.TAG).get(0).msg.startsWith("couldn't invoke join"));
    }
}

// Stand-in for Flutter's engine, which no registry serves here: only the permission result
// listener that the plugin registers.
package io.flutter.plugin.common;

public interface PluginRegistry {

    interface RequestPermissionsResultListener {
        /** @return whether this listener handled the result */
        boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }
}

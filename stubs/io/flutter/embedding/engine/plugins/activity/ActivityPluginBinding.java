// Stand-in for Flutter's engine, which no registry serves here: what the host hands a plugin
// while an activity is attached, with only the members the plugin uses.
package io.flutter.embedding.engine.plugins.activity;

import android.app.Activity;

import io.flutter.plugin.common.PluginRegistry;

public interface ActivityPluginBinding {

    Activity getActivity();

    /** The host passes the activity's permission results on to each added listener. */
    void addRequestPermissionsResultListener(PluginRegistry.RequestPermissionsResultListener listener);
}

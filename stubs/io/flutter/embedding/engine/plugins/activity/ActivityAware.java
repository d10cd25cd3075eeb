// Stand-in for Flutter's engine, which no registry serves here: the plugin's activity lifecycle,
// with only the members the plugin uses.
package io.flutter.embedding.engine.plugins.activity;

public interface ActivityAware {

    void onAttachedToActivity(ActivityPluginBinding binding);

    void onDetachedFromActivity();
}

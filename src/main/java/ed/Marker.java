package ed;

/** Marks the plugin's entry type (see app.annotation.PluginMarker). */
public @interface Marker {}

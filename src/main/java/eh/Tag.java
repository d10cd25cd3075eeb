package eh;

/** Tags the plugin's entry type (see app.annotation.PluginMarker). */
public @interface Tag {}

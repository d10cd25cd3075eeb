/*
 * Declares an empty interface annotated with Marker and Tag, adding no members.
 */
package app.annotation;

import ed.Marker;
import eh.Tag;

@Marker
@Tag
public interface PluginMarker {}

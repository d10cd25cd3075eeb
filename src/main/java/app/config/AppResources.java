/*
 * Holds a static integer resource identifier for the application name.
 */
package app.config;

public final class AppResources {
  public static final class StringIds {
    public static int app_name = 2131689500;
  }
}

/*
 * Holds the notification intent action string; the private constructor blocks instances.
 */
package common;

public final class Constants {
    public static final String ACTION_NOTIFICATION = "com.garvovo.kidsallinonefree.ACTION_NOTIFICATION";

    private Constants() {
    }
}

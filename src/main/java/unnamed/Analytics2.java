/*
 * Provides a static event-logging entry point whose body does no work.
 */
package unnamed;

public class Analytics2 {

    public static void logEvent(String category, String action) {
    }
}

/*
 * Holds the start time of the current ad session; reset sets it to now.
 */
package app.ui;

public class SessionState {
    /** When the current ad session began (ms): reset after each interstitial. */
    public static long startTime;

    public static void reset() {
        startTime = System.currentTimeMillis();
    }
}

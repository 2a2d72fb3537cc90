/*
 * Records when an interstitial was last shown, as a shared wall-clock timestamp.
 */
package app.ui;

public class AppUtils {
    /** When the last interstitial was shown (ms), 0 before any. */
    public static long lastInterstitialTime;

    public static void onInterstitialShown() {
        lastInterstitialTime = System.currentTimeMillis();
    }
}

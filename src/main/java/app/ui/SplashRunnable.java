/*
 * A Runnable that decides how to leave the splash screen, depending on the platform version and on
 * the storage permissions.
 */
package app.ui;

import android.os.Build;

import com.telnotia.AllVideoDownloader.SplashScreen;

public class SplashRunnable implements Runnable {
    public final SplashScreen screen;

    public SplashRunnable(SplashScreen screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (SplashScreen.checkReadStorage(this.screen) && SplashScreen.checkWriteStorage(this.screen)) {
                this.screen.openVdActivity();
            }
            // This runs even when both checks passed and the activity was already opened.
            SplashScreen.requestStoragePermissionsFrom(this.screen);
        } else {
            // Below Lollipop, the next activity opens without any permission check.
            this.screen.openVdActivity();
        }
    }
}

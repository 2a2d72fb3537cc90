/*
 * A click listener that reloads the current page in MainActivity's WebView.
 */
package app.ui;

import android.view.View;

import com.telnotia.AllVideoDownloader.MainActivity;

public class ReloadClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public ReloadClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.getWebView(this.activity).reload();
    }
}

package app.ui;

import android.widget.Toast;

import com.telnotia.AllVideoDownloader.StoriesActivity;

public class StoriesListener extends c.d.b.a.a.b_2 {
    public final StoriesActivity activity;

    public StoriesListener(StoriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void E() {
    }

    @Override
    public void a() {
    }

    @Override
    public void a(int code) {
        // Shown as text; the int overload of Toast.makeText would take it for a string resource id.
        Toast.makeText(this.activity, String.valueOf(code), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
        // Only d() and a(int) act. The other callbacks do nothing.
        StoriesActivity.showInterstitialWithDialog(this.activity);
    }

    @Override
    public void e() {
    }
}

package app.ui;

import android.widget.Toast;

import com.telnotia.AllVideoDownloader.MainActivity;

public class ActivityCallback extends c.d.b.a.a.b_2 {
    public final MainActivity activity;

    public ActivityCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void E() {
    }

    @Override
    public void a() {
    }

    /**
     * Shows the error code as text; the int overload of Toast.makeText would take it for a string
     * resource id.
     */
    @Override
    public void a(int code) {
        Toast.makeText(this.activity, String.valueOf(code), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
        // Only d() and a(int) act. The other callbacks do nothing.
        MainActivity.handleAdCallback(this.activity);
    }

    @Override
    public void e() {
    }
}

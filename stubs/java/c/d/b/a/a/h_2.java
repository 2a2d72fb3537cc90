// Stand-in for the ad service's interstitial ad: a load reports loaded to the listener on the
// main thread; showing draws nothing.
package c.d.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;

public class h_2 {
    public final Loader a = new Loader();

    public h_2(Context context) {
    }

    public void a(String adUnitId) {
    }

    public void a(AdListener listener) {
        a.listener = listener;
    }

    public boolean a() {
        return a.loaded;
    }

    public static class Loader {
        public AdListener listener;
        public boolean loaded;

        public void a(Object request) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    loaded = true;
                    listener.onAdLoaded();
                }
            });
        }

        // Shows the ad; an ad is shown once.
        public void c() {
            loaded = false;
        }
    }
}

// Stand-in for the ad service's start-up entry: there is nothing to start.
package c.d.b.a.e.a;

import android.content.Context;

public class D {
    public static D a() {
        return new D();
    }

    public void a(Context context, String appId, Object settings, Object listener) {
    }
}

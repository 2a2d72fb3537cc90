// Stand-in for Retrofit's platform: callbacks run on the main thread.
package i;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class s {
    public static final s a = new s();

    public Executor a() {
        return new Handler(Looper.getMainLooper())::post;
    }

    // The call adapter: calls hand their callbacks to this executor.
    public Executor a(Executor callbackExecutor) {
        return callbackExecutor;
    }
}

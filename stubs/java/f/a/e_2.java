// Stand-in for OkHttp's utilities: a timeout in whole milliseconds.
package f.a;

import java.util.concurrent.TimeUnit;

public class e_2 {
    public static int a(String name, long duration, TimeUnit unit) {
        return (int) unit.toMillis(duration);
    }
}

// Stand-in for Retrofit's response: the raw status and the decoded body (null unless successful).
package i;

public class u<T> {
    public final Raw a;
    public final T b;

    public u(Raw raw, T body) {
        a = raw;
        b = body;
    }

    public static class Raw {
        public final int c_4;
        public final String d;

        public Raw(int code, String message) {
            c_4 = code;
            d = message;
        }

        public boolean i() {
            return c_4 >= 200 && c_4 < 300;
        }
    }
}

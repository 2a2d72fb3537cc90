// Stand-in for Retrofit's utilities: a null check.
package i;

public class y {
    public static <T> T a(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}

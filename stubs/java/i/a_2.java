// Stand-in for Retrofit's built-in converters, asked first for each body; base of the converters.
package i;

import java.lang.reflect.Type;

public class a_2 {
    // The body as the given type, or null when this converter does not make that type.
    public Object a(Type type, String body) {
        return null;
    }
}

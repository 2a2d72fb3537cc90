// Stand-in for Gson: hands on to com.google.gson.Gson, honouring the expose and serialized name
// annotations of c.d.c.a.
package c.d.c;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;
import java.util.Map;

import c.d.c.a.a_2;
import c.d.c.a.c_2;
import c.d.c.b.r;

public class o {
    public final Gson a;

    public o(final r excluder, h_2 namingPolicy, Map instanceCreators, boolean serializeNulls,
             boolean complexMapKeys, boolean nonExecutableJson, boolean htmlSafe, boolean prettyPrinting,
             boolean lenient, boolean specialFloats, E longPolicy, List factories) {
        a = new GsonBuilder()
                .setFieldNamingStrategy(field -> field.isAnnotationPresent(c_2.class)
                        ? field.getAnnotation(c_2.class).value() : field.getName())
                .setExclusionStrategies(new ExclusionStrategy() {
                    @Override
                    public boolean shouldSkipField(FieldAttributes field) {
                        return excluder.e && field.getAnnotation(a_2.class) == null;
                    }

                    @Override
                    public boolean shouldSkipClass(Class<?> type) {
                        return false;
                    }
                })
                .create();
    }
}

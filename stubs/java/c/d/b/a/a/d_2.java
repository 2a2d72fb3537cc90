// Stand-in for the ad service's ad request and its builder.
package c.d.b.a.a;

public class d_2 {
    public final Object a = new Object();

    public static class a_2 {
        public d_2 a() {
            return new d_2();
        }
    }
}

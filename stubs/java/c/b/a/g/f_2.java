// Stand-in for the image loader's request options.
package c.b.a.g;

import c.b.a.c.b.r;

public class f_2 extends a_2 {
    public static f_2 b(r strategy) {
        return (f_2) new f_2().a(strategy);
    }
}

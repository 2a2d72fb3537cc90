// Stand-in for the image loader's disk cache strategy.
package c.b.a.c.b;

public class r {
    public static final r a = new r();
}

// Stand-in for the image loader's downsample strategy.
package c.b.a.c.d.a;

public class j {
    public static final j b = new j();
}

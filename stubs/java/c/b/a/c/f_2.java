// Stand-in for the image loader's signature key.
package c.b.a.c;

public class f_2 {
}

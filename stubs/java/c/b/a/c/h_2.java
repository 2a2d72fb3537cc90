// Stand-in for the image loader's option key.
package c.b.a.c;

public class h_2 {
}

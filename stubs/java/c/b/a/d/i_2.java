// Stand-in for the image loader's lifecycle that a request manager follows.
package c.b.a.d;

public class i_2 {
}

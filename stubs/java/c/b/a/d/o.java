// Stand-in for the image loader's request manager tree node.
package c.b.a.d;

public class o {
}

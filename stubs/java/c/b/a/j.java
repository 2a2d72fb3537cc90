// Stand-in for the image loader's request priority.
package c.b.a;

public class j {
}

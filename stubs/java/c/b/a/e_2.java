// Stand-in for the image loader's entry object, handed to its request managers.
package c.b.a;

public class e_2 {
}

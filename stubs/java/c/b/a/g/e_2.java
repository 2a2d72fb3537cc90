// Stand-in for the image loader's request listener.
package c.b.a.g;

public interface e_2 {
}

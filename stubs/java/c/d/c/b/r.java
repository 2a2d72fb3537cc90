// Stand-in for Gson's excluder: e set means only exposed fields are read.
package c.d.c.b;

public class r {
    public static final r a = new r();

    public boolean e;

    @Override
    public r clone() {
        r copy = new r();
        copy.e = e;
        return copy;
    }
}

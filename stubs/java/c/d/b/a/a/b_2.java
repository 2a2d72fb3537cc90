// Stand-in for the ad service's ad listener: d() is told when an ad has loaded.
package c.d.b.a.a;

public abstract class b_2 {
    public void E() {
    }

    public void a() {
    }

    public void a(int errorCode) {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }
}

// Stand-in for Retrofit's callback.
package i;

public interface d_2<T> {
    void a(b_2<T> call, u<T> response);

    void a(b_2<T> call, Throwable t);
}

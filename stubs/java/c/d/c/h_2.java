// Stand-in for Gson's field naming policy.
package c.d.c;

public enum h_2 {
    IDENTITY
}

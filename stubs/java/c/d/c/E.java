// Stand-in for Gson's long serialization policy.
package c.d.c;

public enum E {
    DEFAULT
}

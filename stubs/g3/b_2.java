// Stand-in for play-services' object wrapper: passes an object as a binder; W0 unwraps it.
package g3;

public final class b_2 extends a_2.a_3 {
    private final Object value;

    public b_2(Object value) {
        this.value = value;
    }

    public static Object W0(a_2 wrapper) {
        return wrapper == null ? null : ((b_2) wrapper).value;
    }
}

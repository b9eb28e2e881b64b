// Stand-in for the ad service's precondition check: g throws when the value is null.
package b3;

public final class j_2 {
    public static <T> T g(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}

// Stand-in for the text helper that turns a Unicode code point into a string.
package e3;

public final class k_2 {
    public static String b(int codePoint) {
        return new String(Character.toChars(codePoint));
    }
}

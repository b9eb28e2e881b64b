// Stand-in for the ad service's load error: b is its message.
package i2;

public class j_2 {
    public final String b;

    public j_2(String message) {
        this.b = message;
    }
}

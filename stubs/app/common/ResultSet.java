// Stand-in for the ad SDK's result over a set of listeners.
package app.common;

import java.util.Set;

public class ResultSet {
    public final Set<?> set;

    public ResultSet(Set<?> set) {
        this.set = set;
    }
}

// Stand-in for the ad SDK's holder of an ad session.
package app.common;

public class Holder {
    public Object value;
}

// Stand-in for the ad SDK's holder of an ad (ge; value is its field b).
package app.common;

public class Wrapper {
    public AdInfo value;
}

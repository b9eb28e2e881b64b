// Stand-in for the ad SDK's source of a requestor's argument.
package app.common;

public class RequestorSource {
    public Object argument;
}

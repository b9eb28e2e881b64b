// Stand-in for the ad SDK's ad response: its body.
package app.common;

public class ResponseInfo {
    public final String body;

    public ResponseInfo(String body) {
        this.body = body;
    }
}

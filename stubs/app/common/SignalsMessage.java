// Stand-in for the ad SDK's signals message (protobuf-lite): two timestamp fields.
package app.common;

public class SignalsMessage {
    public long first;
    public long second;

    public static void setFirst(SignalsMessage message, long value) {
        message.first = value;
    }

    public static void setSecond(SignalsMessage message, long value) {
        message.second = value;
    }
}

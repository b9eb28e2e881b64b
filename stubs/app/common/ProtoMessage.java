// Stand-in for the ad SDK's advertising id message (a protobuf-lite message): id, limit flag, id type.
package app.common;

public class ProtoMessage implements Cloneable {
    public static final int ID_TYPE_ADID = 1;
    public String id = "";
    public boolean restricted;
    public int idType;

    public static RequestConfig newBuilder() {
        return new RequestConfig();
    }

    public static void setRestricted(ProtoMessage message, boolean restricted) {
        message.restricted = restricted;
    }

    public static void setIdType(ProtoMessage message) {
        message.idType = ID_TYPE_ADID;
    }

    ProtoMessage copy() {
        try {
            return (ProtoMessage) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}

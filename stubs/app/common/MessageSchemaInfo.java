// Stand-in for protobuf-lite's raw message info: default instance, encoded layout and field objects.
package app.common;

public class MessageSchemaInfo implements MessageLayout {
    public final Object defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageSchemaInfo(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}

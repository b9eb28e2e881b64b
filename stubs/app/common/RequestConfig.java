// Stand-in for the builder of ProtoMessage: a built message is copied before it is changed.
package app.common;

public class RequestConfig {
    public ProtoMessage instance = new ProtoMessage();
    public boolean built;

    public void copyOnWrite() {
        instance = instance.copy();
    }

    public void setId(String id) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        instance.id = id;
    }

    public ProtoMessage build() {
        built = true;
        return instance;
    }
}

// Stand-in for protobuf-lite's message interface.
package app.common;

public interface MessageView {
}

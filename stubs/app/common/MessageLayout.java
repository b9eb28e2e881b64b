// Stand-in for protobuf-lite's message layout info.
package app.common;

public interface MessageLayout {
}

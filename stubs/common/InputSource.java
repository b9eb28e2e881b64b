// Stand-in for the media library's extractor input: the bytes a metadata peek reads.
package common;

public class InputSource extends PacketBuffer {
    public InputSource(byte[] data) {
        super(data);
    }
}

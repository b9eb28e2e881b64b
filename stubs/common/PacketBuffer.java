// Stand-in for the media library's parsable byte array: big-endian reads over a byte array.
package common;

public class PacketBuffer {
    public final byte[] data;
    public int position;
    public int limit;

    public PacketBuffer(byte[] data) {
        this.data = data;
        limit = data.length;
    }

    /**
     * Any position is accepted here, also through skipBytes, while the library's ParsableByteArray
     * rejects one outside 0 to limit.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public void skipBytes(int n) {
        position += n;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedInt24() {
        return readUnsignedByte() << 16 | readUnsignedByte() << 8 | readUnsignedByte();
    }

    public int readInt() {
        return readUnsignedByte() << 24 | readUnsignedInt24();
    }

    public long readLong() {
        return (long) readInt() << 32 | readInt() & 0xFFFFFFFFL;
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }
}

// Stand-in for the media library's ID3 peeker: reads the ID3v2 tag at the input's position
// without moving it; a null filter keeps every frame.
package metadata;

import common.FrameFilter;
import common.InputSource;
import common.MetadataResult;

import java.util.ArrayList;
import java.util.List;

public final class MetadataPeeker {
    public MetadataResult peek(InputSource in, FrameFilter filter) {
        int start = in.position;
        try {
            if (in.limit - start < 10 || in.readUnsignedInt24() != 0x494433) {
                return null;
            }
            // Version and flag bytes are skipped, and only four-character ids with plain 32-bit
            // sizes are read; the library also handles ID3v2.2, v2.4 and unsynchronized frames.
            in.skipBytes(3);
            int size = syncSafe(in.readInt());
            int end = in.position + size;
            List<MetadataResult.Entry> entries = new ArrayList<>();
            while (end - in.position >= 10 && in.data[in.position] != 0) {
                byte[] id = new byte[4];
                in.readBytes(id, 0, 4);
                byte[] data = new byte[in.readInt()];
                in.skipBytes(2);
                in.readBytes(data, 0, data.length);
                String name = new String(id, java.nio.charset.StandardCharsets.ISO_8859_1);
                if (filter == null || filter.accept(name)) {
                    entries.add(new MetadataResult.Entry(name, data));
                }
            }
            return new MetadataResult(entries.toArray(new MetadataResult.Entry[0]));
        } finally {
            in.setPosition(start);
        }
    }

    private static int syncSafe(int v) {
        return (v >> 24 & 0x7F) << 21 | (v >> 16 & 0x7F) << 14 | (v >> 8 & 0x7F) << 7 | v & 0x7F;
    }
}

/*
 * Checks ExtractorFactory's static helpers on hand-built bytes: ID3 metadata, length-prefixed seek
 * tables, cursor column lookup, capacity growth, and the XOR and concat routines.
 */
package app.util;

import static app.util.ExtractorFactory.*;
import static org.junit.Assert.*;

import android.database.MatrixCursor;
import common.*;
import java.nio.ByteBuffer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExtractorFactoryTest {
    /**
     * Builds a 10-byte ID3 header, then one 11-byte frame per id: the 4-byte id, size 1, two flag
     * bytes and one payload byte.
     */
    private static InputSource tag(String... ids) {
        ByteBuffer b = ByteBuffer.allocate(10 + 11 * ids.length).put("ID3\4\0\0".getBytes()).putInt(11 * ids.length);
        for (String id : ids) b.put(id.getBytes()).putInt(1).putShort((short) 0).put((byte) 1);
        return new InputSource(b.array());
    }

    /**
     * The table is a 4-byte length followed by 18-byte entries of two longs and a short; times
     * holds the first long of each entry expected back.
     */
    private static void seek(int length, long[] times, long... entries) {
        ByteBuffer b = ByteBuffer.allocate(5 + length).putInt(length);
        for (int i = 0; i < entries.length; i += 2) b.putLong(entries[i]).putLong(entries[i + 1]).putShort((short) 0);
        PacketBuffer p = new PacketBuffer(b.array());
        assertArrayEquals(times, parseSeekTable(p).timesUs);
        assertEquals(4 + length, p.position);
    }

    @Test
    public void providesExtractorsAndParsesAndXors() throws Exception {
        assertTrue(INSTANCE.createExtractors(null, null)[2] instanceof FallbackContainerExtractor);
        int[] calls = {0};
        INSTANCE.accept((overlay.OverlayHandle) () -> calls[0]++);
        assertEquals(1, calls[0]);
        // With false the PRIV frame is dropped, and with true it is kept; under false a tag
        // holding only PRIV gives null.
        MetadataResult m = parseMetadata(tag("TIT2", "PRIV"), false);
        assertEquals("TIT2", m.entries[0].id);
        assertEquals(1, m.entries.length);
        assertEquals(2, parseMetadata(tag("TIT2", "PRIV"), true).entries.length);
        assertNull(parseMetadata(tag("PRIV"), false));
        seek(40, new long[]{1, 2}, 1, 10, 2, 20);
        // The -1 entry ends the table, so the later 3, 30 entry is not returned, yet position
        // still reaches 4 + 54.
        seek(54, new long[]{1}, 1, 10, -1, 0, 3, 30);
        MatrixCursor c = new MatrixCursor(new String[]{"a", "`b`"});
        // A plain "b" matches the column named `b` in backquotes.
        assertEquals(1, getColumnIndexCompat(c, "b"));
        assertThrows(IllegalArgumentException.class, () -> getColumnIndexCompat(c, "z"));
        assertEquals(3, growCapacity(2));
        assertEquals(5, growCapacity(3));
        // Worked examples: 2 gives 3, 3 gives 5, and 1 << 30 gives Integer.MAX_VALUE.
        assertEquals(Integer.MAX_VALUE, growCapacity(1 << 30));
        // XORs two bytes, starting at offset 1 of the first array and offset 0 of the second: 2 ^
        // 7 = 5 and 3 ^ 7 = 4.
        assertArrayEquals(new byte[]{5, 4}, xorBytes(new byte[]{9, 2, 3}, 1, new byte[]{7, 7}, 0, 2));
        assertThrows(IllegalArgumentException.class, () -> xorBytes(new byte[3], 2, new byte[3], 0, 2));
        assertThrows(IllegalArgumentException.class, () -> xorBytesPair(new byte[1], new byte[2]));
        assertThrows(IllegalArgumentException.class, () -> xorBuffers(ByteBuffer.allocate(2), ByteBuffer.allocate(2), ByteBuffer.allocate(1), 2));
        assertArrayEquals(new byte[]{1, 2, 3}, concat(new byte[]{1}, new byte[]{2, 3}));
    }
}

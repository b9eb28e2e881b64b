/*
 * Supplies container extractors and overlay updates through one stateless class, with INSTANCE and
 * LEGACY_INSTANCE as two separate singletons. It also hosts static helpers: metadata peeking,
 * seek-table parsing, cursor column lookup, and byte concatenation and XOR. Each XOR helper checks
 * bounds before writing anything, so a bad length never leaves partial output.
 */
package app.util;

import android.database.Cursor;
import android.net.Uri;

import common.AlternateContainerExtractor;
import common.ContainerExtractor;
import common.DefaultContainerExtractor;
import common.ExtractorOptions;
import common.ExtractorProvider;
import common.ExtractorSettings;
import common.FallbackContainerExtractor;
import common.FrameFilter;
import common.InputSource;
import common.MetadataResult;
import common.ObjectCallback;
import common.PacketBuffer;
import common.SeekTable;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Map;

import metadata.MetadataPeeker;

import overlay.OverlayHandle;

/**
 * Provides the default extractors.
 */
public final class ExtractorFactory
        implements ExtractorProvider, ObjectCallback {

    public static final ExtractorFactory INSTANCE = new ExtractorFactory();

    @Override
    public ContainerExtractor[] createExtractors(Uri uri, Map headers) {
        int flags = ExtractorSettings.defaultFlags;
        // A fresh array of new extractors is built on every call, so callers never share extractor
        // state. The order of the array is the order the three extractors appear in.
        return new ContainerExtractor[]{new DefaultContainerExtractor(), new AlternateContainerExtractor(), new FallbackContainerExtractor()};
    }

    @Override
    public void accept(Object object) {
        ((OverlayHandle) object).update();
    }

    public static final ExtractorFactory LEGACY_INSTANCE = new ExtractorFactory();
    public static final ExtractorOptions DEFAULT_OPTIONS = new ExtractorOptions(0);

    /**
     * Passing true sends a null filter to the peeker. Both a null result and one with zero entries
     * come back as null, so callers need only a null check.
     */
    public static MetadataResult parseMetadata(InputSource input, boolean id3FramesDisabled) {
        FrameFilter filters = id3FramesDisabled ? null : FrameFilter.DEFAULT;

        MetadataPeeker metadataDecoder = new MetadataPeeker();
        MetadataResult metadata = metadataDecoder.peek(input, filters);

        return (metadata == null || metadata.entries.length == 0) ? null : metadata;
    }

    /**
     * Reads a 1-byte skip, then a 24-bit length, then 18-byte entries: an 8-byte time, an 8-byte
     * offset and 2 ignored bytes. For example, length 54 gives 3 entries. A time of -1 ends the
     * table early, and the arrays are truncated to the entries already read.
     */
    public static SeekTable parseSeekTable(PacketBuffer scratchBuffer) {
        scratchBuffer.skipBytes(1);
        int length = scratchBuffer.readUnsignedInt24();
        long basePosition = (long) scratchBuffer.position + length;
        int segmentCount = length / 18;
        long[] timesUs = new long[segmentCount];
        long[] offsets = new long[segmentCount];
        for (int index = 0; index < segmentCount; index++) {
            long time = scratchBuffer.readLong();
            if (time == -1) {
                timesUs = Arrays.copyOf(timesUs, index);
                offsets = Arrays.copyOf(offsets, index);
                break;
            }
            timesUs[index] = time;
            offsets[index] = scratchBuffer.readLong();
            scratchBuffer.skipBytes(2);
        }
        // Jumps to the end of the block however many entries were read. This also skips leftover
        // bytes, for example the 2 extra bytes when length is 56.
        scratchBuffer.skipBytes((int) (basePosition - scratchBuffer.position));
        return new SeekTable(timesUs, offsets, 2);
    }

    public static int getColumnIndexCompat(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        if (index >= 0) {
            return index;
        }

        // Falls back to the backtick-quoted name. getColumnIndexOrThrow throws
        // IllegalArgumentException when neither form exists.
        return cursor.getColumnIndexOrThrow("`" + column + "`");
    }

    /**
     * Advances the position of all three buffers by length. The check runs before any put, so a
     * failing call leaves every buffer unchanged.
     */
    public static final void xorBuffers(ByteBuffer dst, ByteBuffer s1, ByteBuffer s2, int length) {
        if (length < 0 || s1.remaining() < length || s2.remaining() < length || dst.remaining() < length) {
            throw new IllegalArgumentException(
                    "That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }
        for (int i = 0; i < length; i++) {
            byte xor = (byte) (s1.get() ^ s2.get());
            dst.put(xor);
        }
    }

    // Returns a hash map capacity large enough to hold the given number of entries.
    public static int growCapacity(int currentMinCapacity) {
        // Values below 3 get one extra slot: 0 becomes 1 and 2 becomes 3.
        if (currentMinCapacity < 3) {
            return currentMinCapacity + 1;
        }
        if (currentMinCapacity < 1073741824) {
            // Dividing by the 0.75 load factor keeps the map under its resize threshold; for
            // example 12 becomes 17. From 2^30 upward the result is pinned to Integer.MAX_VALUE.
            return (int) (currentMinCapacity / 0.75F + 1.0F);
        }
        return Integer.MAX_VALUE;
    }

    public static final byte[] xorBytesPair(byte[] x, byte[] y) {
        if (x.length != y.length) {
            throw new IllegalArgumentException("The lengths of x and y should match.");
        }
        return xorBytes(x, 0, y, 0, x.length);
    }

    public static byte[] concat(byte[]... chunks) throws GeneralSecurityException {
        int length = 0;
        for (byte[] chunk : chunks) {
            // The check is written as a subtraction so that length + chunk.length cannot overflow
            // before it is tested. An empty argument list returns an empty array.
            if (chunk.length > Integer.MAX_VALUE - length) {
                throw new GeneralSecurityException("exceeded size limit");
            }
            length += chunk.length;
        }
        byte[] res = new byte[length];
        int pos = 0;
        for (byte[] chunk : chunks) {
            System.arraycopy(chunk, 0, res, pos, chunk.length);
            pos += chunk.length;
        }
        return res;
    }

    /**
     * Returns a new array where res[i] = x[xOff+i] ^ y[yOff+i]. For example, x={1,2,3} with
     * xOff=1, y={3,3} with yOff=0 and len=2 gives {1,0}. Neither input is modified.
     */
    public static final byte[] xorBytes(byte[] xBytes, int xOff, byte[] yBytes, int yOff, int len) {
        if (xBytes.length - len < xOff
                || yBytes.length - len < yOff) {
            throw new IllegalArgumentException(
                    "That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }
        byte[] res = new byte[len];
        for (int i = 0; i < len; i++) {
            byte xor = (byte) (xBytes[i + xOff] ^ yBytes[i + yOff]);
            res[i] = xor;
        }
        return res;
    }

}

// Stand-in for the media library's seek table: entry times and byte offsets.
package common;

public final class SeekTable {
    public final long[] timesUs;
    public final long[] offsets;
    public final int kind;

    public SeekTable(long[] timesUs, long[] offsets, int kind) {
        this.timesUs = timesUs;
        this.offsets = offsets;
        this.kind = kind;
    }
}

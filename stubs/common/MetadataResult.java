// Stand-in for the media library's metadata: the ID3 frames read from a tag.
package common;

public final class MetadataResult {
    public final Entry[] entries;

    public MetadataResult(Entry[] entries) {
        this.entries = entries;
    }

    public static final class Entry {
        public final String id;
        public final byte[] data;

        public Entry(String id, byte[] data) {
            this.id = id;
            this.data = data;
        }
    }
}

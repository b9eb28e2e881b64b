// Stand-in for the media library's extractor options: a flag set.
package common;

public final class ExtractorOptions {
    public final int flags;

    public ExtractorOptions(int flags) {
        this.flags = flags;
    }
}

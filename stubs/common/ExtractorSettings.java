// Stand-in for the media library's extractor settings.
package common;

public final class ExtractorSettings {
    public static int defaultFlags;
}

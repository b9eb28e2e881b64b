// Stand-in for the media library's container extractor (no demuxing engine here).
package common;

public interface ContainerExtractor {
}

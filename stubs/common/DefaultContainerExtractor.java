// Stand-in for one of the media library's default container extractors.
package common;

public final class DefaultContainerExtractor implements ContainerExtractor {
}

// Stand-in for the media library's ID3 frame predicate; DEFAULT keeps the text frames.
package common;

public interface FrameFilter {
    FrameFilter DEFAULT = id -> id.charAt(0) == 'T';

    boolean accept(String id);
}

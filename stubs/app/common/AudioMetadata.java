// Stand-in for the media library's format (g7): the audio or video track's MIME types, codecs,
// bit rate, size and frame rate.
package app.common;

public class AudioMetadata {
    public String mimeType;
    public String sampleMimeType;
    public String codecs;
    public int bitRate;
    public int width;
    public int height;
    public float frameRate;
}

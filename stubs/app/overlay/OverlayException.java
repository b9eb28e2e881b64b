// Stand-in for the ad SDK's error when an ad overlay cannot be shown.
package app.overlay;

public class OverlayException extends Exception {
    public OverlayException(String message) {
        super(message);
    }
}

// Stand-in for the ad SDK's listener of an ad overlay.
package app.overlay;

public interface OverlayListener {
}

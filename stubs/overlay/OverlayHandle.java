// Stand-in for the ad SDK's overlay handle.
package overlay;

public interface OverlayHandle {
    void update();
}

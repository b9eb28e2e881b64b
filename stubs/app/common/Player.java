// Stand-in for the ad SDK's video player of an ad session.
package app.common;

public interface Player {
    void refresh();
}

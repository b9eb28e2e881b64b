// Stand-in for the ad SDK's ad session (d90): the ad's web view (f0) and its video player.
package app.common;

import java.lang.ref.WeakReference;

public class AdSessionImpl implements AdInfo {
    public WeakReference<AdWebView> webViewRef = new WeakReference<>(null);
    public Player player;
}

// Stand-in for the ad SDK's ad web view (l80).
package app.common;

public interface AdWebView extends WebViewHolder {
}

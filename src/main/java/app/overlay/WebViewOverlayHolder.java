/*
 * Detaches a web view from its parent ViewGroup and records that parent, the view's child index,
 * its layout params and its context. It throws OverlayException when the parent is missing or is
 * not a ViewGroup.
 */
package app.overlay;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;

import app.common.sa0;

public final class WebViewOverlayHolder {

    public final ViewGroup parent;
    public final int index;
    public final ViewGroup.LayoutParams layoutParams;
    public final Context context;

    public WebViewOverlayHolder(sa0 webView) throws OverlayException {
        this.layoutParams = webView.getLayoutParams();
        ViewParent parent = webView.getParent();
        this.context = webView.F();
        if (parent == null || !(parent instanceof ViewGroup)) {
            throw new OverlayException("Could not get the parent of the WebView for an overlay.");
        }
        this.parent = (ViewGroup) parent;
        // The index must be read before removeView, because afterwards indexOfChild would return
        // -1.
        this.index = WebViewOverlayHolder.this.parent.indexOfChild(webView.C());
        WebViewOverlayHolder.this.parent.removeView(webView.C());
        webView.x0(true);
    }
}

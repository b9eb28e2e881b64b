// Stand-in for the ad SDK's ad web view (sa0): C() its view, F() its context, x0 marks it as moved
// into an overlay.
package app.common;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

public class sa0 extends WebView {
    public boolean inOverlay;

    public sa0(Context context) {
        super(context);
    }

    public View C() {
        return this;
    }

    public Context F() {
        return getContext();
    }

    public void x0(boolean inOverlay) {
        this.inOverlay = inOverlay;
    }
}

// Stand-in for an ad SDK view host (a80): its view V; f() is its action once the view is hidden.
package app.common;

import android.view.View;

public abstract class a80 {
    public View V;

    public abstract void f();
}

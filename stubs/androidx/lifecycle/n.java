// Stand-in for the listener that puts a loaded ad into its result holder.
package androidx.lifecycle;

import common.AdResultHolder;

public final class n {
    public final AdResultHolder holder;

    public n(AdResultHolder holder) {
        this.holder = holder;
    }
}

// Stand-in for an ad SDK holder (nb) of entries h0 by id.
package app.common;

import android.util.SparseArray;

public class nb {
    public final SparseArray<cc> h0 = new SparseArray<>();
}

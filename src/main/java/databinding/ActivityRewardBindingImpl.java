/*
 * A concrete ActivityRewardBinding that only passes the root to its parent.
 */
package databinding;

import android.view.View;

public class ActivityRewardBindingImpl extends ActivityRewardBinding {
    public ActivityRewardBindingImpl(View root) {
        super(root);
    }
}

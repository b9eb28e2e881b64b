/*
 * Hides the ad container with GONE for premium users, so it takes no layout space, and shows it
 * otherwise.
 */
package databinding;

import android.view.View;

import bindings.ActivityProductBinding;

public class ActivityProductBindingImpl extends ActivityProductBinding {
    public ActivityProductBindingImpl(View root) {
        super(root);
    }

    @Override
    public void setPremium(boolean premium) {
        adContainer.setVisibility(premium ? View.GONE : View.VISIBLE);
    }
}

/*
 * Implements the intro binding's setters by writing straight to the views its base class looked
 * up.
 */
package databinding;

import android.view.View;

import bindings.ActivityIntroBinding;

public class ActivityIntroBindingImpl extends ActivityIntroBinding {
    public ActivityIntroBindingImpl(View root) {
        super(root);
    }

    @Override
    public void setStatusText(String statusText) {
        statusTextView.setText(statusText);
    }

    @Override
    public void setCoinsText(String coinsText) {
        coinsTextView.setText(coinsText);
    }

    /** Marks the AI entry as unlocked; it stays clickable either way. */
    @Override
    public void setAiEnabled(boolean aiEnabled) {
        // Activated state changes only how views with state-aware drawables render.
        summarizeAiLl.setActivated(aiEnabled);
    }
}

package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of activity_advanced_sum, which binds no view. */
public class ActivityAdvancedSumBindingImpl extends ViewDataBinding {
    public ActivityAdvancedSumBindingImpl(View root) {
        super(root);
    }
}

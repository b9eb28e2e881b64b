/*
 * Looks up the subscription screen's views from the root in the constructor and keeps them in
 * final public fields. A subclass decides, through setPremium, how premium state affects the ad
 * container.
 */
package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelnetia.summarizer.R;

/** Binding of activity_product, the subscription screen. */
public abstract class ActivityProductBinding extends ViewDataBinding {
    public final TextView autoRenewTextView;
    public final ProgressBar progressBarView;
    public final Button purchaseButton;
    public final View backButton;
    public final FrameLayout adContainer;

    /**
     * A layout lacking any of these ids leaves that field null, because findViewById returns null
     * for an absent id.
     */
    protected ActivityProductBinding(View root) {
        super(root);
        autoRenewTextView = root.findViewById(R.id.product_auto_renew_tv);
        progressBarView = root.findViewById(R.id.product_pb);
        purchaseButton = root.findViewById(R.id.product_purchase_btn);
        backButton = root.findViewById(R.id.product_back_iv);
        adContainer = root.findViewById(R.id.product_ad_container);
    }

    /** Premium users get no ad container. */
    public abstract void setPremium(boolean premium);
}

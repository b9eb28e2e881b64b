/*
 * Looks up the intro screen's views by id once, in the constructor, and exposes them as final
 * public fields. Subclasses implement the three abstract setters, which write the status and coins
 * texts and mark the AI entry.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelnetia.summarizer.R;

/** Binding of activity_intro: its entries, the bound status and coins texts, the banner container. */
public abstract class ActivityIntroBinding extends ViewDataBinding {
    public final View premiumLl;
    public final View summarizeLl;
    public final View summarizeAiLl;
    public final TextView statusTextView;
    public final TextView coinsTextView;
    public final FrameLayout bannerContainer;

    /**
     * Every lookup runs against the given root; a layout without one of these ids leaves that
     * field null, since findViewById returns null for an absent id.
     */
    protected ActivityIntroBinding(View root) {
        super(root);
        premiumLl = root.findViewById(R.id.intro_premium_ll);
        summarizeLl = root.findViewById(R.id.intro_summarize_ll);
        summarizeAiLl = root.findViewById(R.id.intro_summarize_ai_ll);
        statusTextView = root.findViewById(R.id.intro_status_tv);
        coinsTextView = root.findViewById(R.id.intro_coins_tv);
        bannerContainer = root.findViewById(R.id.intro_banner_container);
    }

    public abstract void setStatusText(String statusText);

    public abstract void setCoinsText(String coinsText);

    /**
     * How the flag is shown is left to the subclass; ActivityIntroBindingImpl only changes the
     * entry's activated state.
     */
    public abstract void setAiEnabled(boolean aiEnabled);
}

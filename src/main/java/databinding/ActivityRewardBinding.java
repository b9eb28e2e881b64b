/*
 * Looks up the rewarded ad screen's button, back icon and progress bar from the root in the
 * constructor. The class is abstract but declares no abstract method, so a subclass only has to
 * pass the root on.
 */
package databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.pelnetia.summarizer.R;

/** Binding of activity_reward, the rewarded ad screen. */
public abstract class ActivityRewardBinding extends ViewDataBinding {
    public final View rewardViewAdBtn;
    public final View rewardBackIv;
    public final ProgressBar progressBar;

    protected ActivityRewardBinding(View root) {
        super(root);
        rewardViewAdBtn = root.findViewById(R.id.reward_view_ad_btn);
        rewardBackIv = root.findViewById(R.id.reward_back_iv);
        progressBar = root.findViewById(R.id.reward_pb);
    }
}

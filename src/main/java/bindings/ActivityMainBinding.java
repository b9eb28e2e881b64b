/*
 * Resolves the main text screen's views from the root once, in the constructor, into final public
 * fields that the activities read directly. The one abstract setter lets a subclass change the ad
 * container for premium users.
 */
package bindings;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelnetia.summarizer.R;

/** Binding of activity_main, the text entry screen of MainActivity and AdvancedSumActivity. */
public abstract class ActivityMainBinding extends ViewDataBinding {
    public final TextView wordCountView;
    public final EditText contentEditText;
    public final View uploadTextView;
    public final View summarizeTextView;
    public final View backImageView;
    public final FrameLayout adContainer;
    public final ProgressBar progressBar;

    /**
     * The fields are final and assigned only here, so a view replaced later is not seen through
     * them. An id missing from the layout leaves its field null.
     */
    protected ActivityMainBinding(View root) {
        super(root);
        wordCountView = root.findViewById(R.id.main_word_count_tv);
        contentEditText = root.findViewById(R.id.main_content_et);
        uploadTextView = root.findViewById(R.id.main_upload_tv);
        summarizeTextView = root.findViewById(R.id.main_summarize_tv);
        backImageView = root.findViewById(R.id.main_back_iv);
        adContainer = root.findViewById(R.id.main_ad_container);
        progressBar = root.findViewById(R.id.main_pb);
    }

    /** Premium users get no ad container. */
    public abstract void setPremium(boolean premium);
}

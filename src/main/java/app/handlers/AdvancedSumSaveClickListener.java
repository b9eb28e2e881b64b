/*
 * Ties a save button click to AdvancedSumResultActivity.saveFile, passing on unchanged the
 * activity, EditText, text and dialog captured when the listener was built.
 */
package app.handlers;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.pelnetia.summarizer.AdvancedSumResultActivity;

public final class AdvancedSumSaveClickListener implements View.OnClickListener {

    public final AdvancedSumResultActivity activity;
    public final EditText editText;
    /**
     * A String fixed at construction, so later changes elsewhere do not alter what is saved.
     */
    public final String text;
    public final AlertDialog dialog;

    public AdvancedSumSaveClickListener(AdvancedSumResultActivity activityRef, EditText editTextRef, String textRef, AlertDialog dialogRef) {
        this.activity = activityRef;
        this.editText = editTextRef;
        this.text = textRef;
        this.dialog = dialogRef;
    }

    @Override
    public final void onClick(View view) {
        AdvancedSumResultActivity.saveFile(this.activity, this.editText, this.text, this.dialog);
    }
}

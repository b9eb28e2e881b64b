/*
 * Ties a save button click to ResultActivity.saveFile, passing on unchanged the activity,
 * EditText, text and dialog captured when the listener was built.
 */
package app.handlers;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.pelnetia.summarizer.ResultActivity;

public final class ResultSaveClickListener implements View.OnClickListener {

    public final ResultActivity activity;
    public final EditText editText;
    /**
     * A String fixed at construction, so later edits elsewhere do not alter what is saved.
     */
    public final String text;
    public final AlertDialog dialog;

    public ResultSaveClickListener(ResultActivity activityRef, EditText editTextRef, String textRef, AlertDialog dialogRef) {
        this.activity = activityRef;
        this.editText = editTextRef;
        this.text = textRef;
        this.dialog = dialogRef;
    }

    @Override
    public final void onClick(View view) {
        ResultActivity.saveFile(this.activity, this.editText, this.text, this.dialog);
    }
}

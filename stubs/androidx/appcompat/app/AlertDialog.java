// Stand-in for androidx.appcompat's AlertDialog: a dialog that shows the view its Builder was given.
package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class AlertDialog extends Dialog {
    AlertDialog(Context context, View view) {
        super(context);
        // The view fills the whole dialog here, whereas appcompat nests it inside its alert
        // layout.
        if (view != null) {
            setContentView(view);
        }
    }

    public static class Builder {
        private final Context context;
        private View view;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public AlertDialog create() {
            return new AlertDialog(context, view);
        }
    }
}

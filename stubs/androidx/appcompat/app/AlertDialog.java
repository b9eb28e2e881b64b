// Stand-in for androidx.appcompat's AlertDialog: a dialog that shows the view its Builder was given.
package androidx.appcompat.app;

import android.content.Context;
import android.view.View;

public class AlertDialog extends b_2 {
    AlertDialog(Context context, View view) {
        super(context);
        if (view != null) {
            setContentView(view);
        }
    }

    public static class Builder {
        /** The dialog's parameters; i is its view. */
        public static final class Params {
            public View i;
        }

        public final Params a = new Params();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            a.i = view;
            return this;
        }

        public Builder b(View view) {
            return setView(view);
        }

        public AlertDialog create() {
            return new AlertDialog(context, a.i);
        }

        public AlertDialog a() {
            return create();
        }
    }
}

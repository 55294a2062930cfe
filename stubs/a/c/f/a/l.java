// Stand-in for the support library's AlertDialog: a framework AlertDialog made from the builder's
// title, message, cancelable flag and positive and negative buttons.
package a.c.f.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class l extends AlertDialog {
    l(Context context, a_2.Params params) {
        super(context);
        setTitle(params.f);
        setMessage(params.h);
        setCancelable(params.r);
        if (params.i != null) {
            setButton(BUTTON_POSITIVE, params.i, params.k);
        }
        if (params.o != null) {
            setButton(BUTTON_NEGATIVE, params.o, params.q);
        }
    }

    /** Builder. */
    public static class a_2 {
        public final Params a_5 = new Params();
        private final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        public l a() {
            return new l(context, a_5);
        }

        /** What the dialog shows. */
        public static class Params {
            /** Title. */
            public CharSequence f;
            /** Message. */
            public CharSequence h;
            public boolean r = true;
            /** Positive button's text and listener. */
            public CharSequence i;
            public DialogInterface.OnClickListener k;
            /** Negative button's text and listener. */
            public CharSequence o;
            public DialogInterface.OnClickListener q;
        }
    }
}

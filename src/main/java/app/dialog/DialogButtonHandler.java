/*
 * Dispatches clicks from a dialog's no, rate-us and yes buttons; yes notifies the hosting context
 * through OnAdClosedListener.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.ads.ShareHelper;
import app.callback.OnAdClosedListener;

import com.selsaren.songs.R;

public class DialogButtonHandler
{
    public Context context;
    public Dialog dialog;
    public OnAdClosedListener listener;

    public DialogButtonHandler(Context context)
    {
        this.context = context;
        // The context must implement OnAdClosedListener, otherwise this cast throws
        // ClassCastException.
        this.listener = (OnAdClosedListener) context;
    }

    public void onDialogButtonClick(View v)
    {
        // dialog must be assigned before any click arrives. Unrecognised view ids are ignored.
        switch (v.getId()) {
            case R.id.dialog_no:
                dialog.dismiss();
                return;
            case R.id.dialog_rate_us:
                dialog.dismiss();
                ShareHelper.getInstance().rateApp(context);
                return;
            case R.id.dialog_yes:
                if (listener != null) {
                    dialog.dismiss();
                    dialog.cancel();
                    listener.onAdClosed();
                    return;
                }
                // without a listener "yes" behaves like "no"
                dialog.dismiss();
                return;
            default:
                return;
        }
    }
}

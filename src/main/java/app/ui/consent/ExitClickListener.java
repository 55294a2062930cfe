/*
 * Dialog button listener that finishes MainActivity when clicked, ignoring which button or dialog
 * triggered it.
 */
package app.ui.consent;

import android.content.DialogInterface;

import com.selsaren.songs.views.activities.MainActivity;

public class ExitClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public ExitClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}

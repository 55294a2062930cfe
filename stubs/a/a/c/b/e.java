// Stand-in for the data-binding library's TextView adapter.
package a.a.c.b;

import android.text.TextUtils;
import android.widget.TextView;

public final class e {
    private e() {
    }

    /** Sets the text unless the view already shows it. */
    public static void a(TextView view, CharSequence text) {
        if (!TextUtils.equals(view.getText(), text)) {
            view.setText(text);
        }
    }
}

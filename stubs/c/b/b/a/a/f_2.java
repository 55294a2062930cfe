// Stand-in for the ad SDK's banner AdView (an ad service is not rebuilt here): an empty view of the
// banner's height that reports, on the main looper, a load for an ad unit id and a failure
// (error code 1, invalid request) without one.
package c.b.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

public class f_2 extends View {
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    private String adUnitId;
    private b_2 listener;

    public f_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(e_2 size) {
        setMinimumHeight((int) (size.height * getResources().getDisplayMetrics().density));
    }

    public void setAdListener(b_2 listener) {
        this.listener = listener;
    }

    /** Loads an ad for the request. */
    public void a(d_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (TextUtils.isEmpty(adUnitId)) {
                listener.a(ERROR_CODE_INVALID_REQUEST);
            } else {
                listener.d();
            }
        });
    }
}

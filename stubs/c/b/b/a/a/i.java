// Stand-in for the ad SDK's InterstitialAd (an ad service is not rebuilt here): a load is reported
// on the main looper, loaded for an ad unit id and failed (error code 1) without one; a loaded ad
// shows nothing and reports itself closed.
package c.b.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class i {
    public final Ad a = new Ad();
    public b_2 listener;
    public boolean loaded;
    private String adUnitId;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public i(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    /** The ad itself. */
    public class Ad {
        /** Loads an ad for the request. */
        public void a(d_2.Params request) {
            loaded = false;
            handler.post(() -> {
                loaded = !TextUtils.isEmpty(adUnitId);
                if (listener == null) {
                    return;
                }
                if (loaded) {
                    listener.d();
                } else {
                    listener.a(f_2.ERROR_CODE_INVALID_REQUEST);
                }
            });
        }

        /** Shows the ad when it is loaded. */
        public void b() {
            if (!loaded) {
                return;
            }
            loaded = false;
            handler.post(() -> {
                if (listener != null) {
                    listener.a();
                }
            });
        }
    }
}

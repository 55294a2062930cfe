// Stand-in for the ad SDK's banner AdView (an ad service is not rebuilt here): a plain grey view of
// its ad size (320 by 50 dp for a banner) that reports, on the main looper, a load for an ad unit id
// and a failure (error code 1, invalid request) without one.
package c.b.b.a.a;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

public class f_2 extends View {
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    private String adUnitId;
    private b_2 listener;
    private int width;
    private int height;

    public f_2(Context context) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(e_2 size) {
        float density = getResources().getDisplayMetrics().density;
        width = (int) (size.width * density);
        height = (int) (size.height * density);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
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

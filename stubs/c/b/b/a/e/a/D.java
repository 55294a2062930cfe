// Stand-in for the ad SDK's mobile ads settings (an ad service is not rebuilt here): there is no
// SDK to initialize and no ad plays sound, so both settings calls are accepted and do nothing.
package c.b.b.a.e.a;

import android.content.Context;

public class D {
    private static final D INSTANCE = new D();

    public static D a() {
        return INSTANCE;
    }

    /** Initializes the ads with the app's context. */
    public void a(Context context, String applicationCode, Object settings, Object listener) {
    }

    /** Sets the ads' volume. */
    public void a(float volume) {
    }
}

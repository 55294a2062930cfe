// Stand-in for the ad SDK's mobile ads settings (an ad service is not rebuilt here): keeps the
// context and the ads' volume.
package c.b.b.a.e.a;

import android.content.Context;

public class D {
    private static final D INSTANCE = new D();

    public Context context;
    public float volume = 1f;

    public static D a() {
        return INSTANCE;
    }

    /** Initializes the ads with the app's context. */
    public void a(Context context, String applicationCode, Object settings, Object listener) {
        this.context = context.getApplicationContext();
    }

    /** Sets the ads' volume. */
    public void a(float volume) {
        this.volume = volume;
    }
}

// Stand-in for the ad SDK's AdRequest (an ad service is not rebuilt here): keeps the test devices
// and each adapter's extras.
package c.b.b.a.a;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class d_2 {
    public final Params a;

    d_2(Params params) {
        this.a = params;
    }

    /** What a request carries. */
    public static class Params {
        public final List<String> testDevices = new ArrayList<>();
        public final Map<Class<?>, Bundle> extras = new HashMap<>();

        /** Adds a test device. */
        public void a(String device) {
            testDevices.add(device);
        }
    }

    /** Builder. */
    public static class a_2 {
        public final Params a = new Params();

        /** Adds a network adapter's extras. */
        public a_2 a(Class<?> adapterClass, Bundle networkExtras) {
            a.extras.put(adapterClass, networkExtras);
            return this;
        }

        public d_2 a() {
            return new d_2(a);
        }
    }
}

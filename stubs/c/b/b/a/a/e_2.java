// Stand-in for the ad SDK's AdSize (an ad service is not rebuilt here).
package c.b.b.a.a;

public class e_2 {
    /** The standard banner, 320 by 50 dp. */
    public static final e_2 a = new e_2(320, 50);

    public final int width;
    public final int height;

    public e_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}

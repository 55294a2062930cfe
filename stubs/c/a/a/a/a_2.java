// Stand-in for the data-binding library's resource ids: the tag key under which a root view keeps
// its binding.
package c.a.a.a;

public final class a_2 {
    public static final int dataBinding = com.selsaren.songs.R.id.dataBinding;

    private a_2() {
    }
}

package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Holds the song list; no bound variables.
 */
public abstract class AbstractSongListBinding extends ViewDataBinding {
    /** Song list. */
    public final RecyclerView songList;

    /**
     * AbstractSongListBinding constructor.
     *
     * @param component     Binding component.
     * @param root          Root view.
     * @param fieldCount    Count of bound fields.
     * @param songList Object.
     */
    public AbstractSongListBinding(final DataBindingComponent component, final View root,
                                   final int fieldCount,
                                   final RecyclerView songList) {
        // Super.
        super(component, root, fieldCount);

        // Assign fields.
        this.songList = songList;
    }
}

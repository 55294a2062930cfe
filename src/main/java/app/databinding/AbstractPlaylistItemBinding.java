package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.MoreAppAdapter;
import app.model.IconItem;

/**
 * Shared fields for an icon row bound to IconItem and MoreAppAdapter.
 */
public abstract class AbstractPlaylistItemBinding extends ViewDataBinding {
    /**
     * IconItem model.
     */
    public IconItem playlistModel;

    /**
     * Audio control listener.
     */
    public MoreAppAdapter listener;

    /**
     * Audio item position.
     */
    public int position;

    /** Title view. */
    public final TextView titleView;

    /** Item container. */
    public final ConstraintLayout itemContainer;

    /** Menu button view. */
    public final ImageView menuButton;

    /** Subtitle view. */
    public final TextView subtitleView;

    /**
     * AbstractPlaylistItemBinding constructor.
     *
     * @param component    Binding component.
     * @param root         Root view.
     * @param fieldCount   Count of bound fields.
     * @param titleView    Object.
     * @param itemContainer Object.
     * @param menuButton   Object.
     * @param subtitleView Object.
     */
    public AbstractPlaylistItemBinding(final DataBindingComponent component, final View root,
                                       final int fieldCount,
                                       final TextView titleView,
                                       final ConstraintLayout itemContainer,
                                       final ImageView menuButton,
                                       final TextView subtitleView
    ) {
        // Super.
        super(component, root, fieldCount);

        // Assign fields.
        this.titleView = titleView;

        // Stored as given without checks.
        this.itemContainer = itemContainer;

        this.menuButton = menuButton;

        this.subtitleView = subtitleView;
    }

    /**
     * Sets the click listener.
     */
    public abstract void setListener(final MoreAppAdapter listener);

    /**
     * Sets the item model.
     */
    public abstract void setPlaylistModel(final IconItem playlistModel);

    /**
     * Sets the item position.
     */
    public abstract void setPosition(final int position);

}

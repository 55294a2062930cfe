package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.ArtistItemListener;
import app.model.SongItem;

/**
 * Shared fields for an artist row bound to SongItem and ArtistItemListener.
 */
public abstract class AbstractArtistItemBinding extends ViewDataBinding {
    /**
     * SongItem model.
     */
    public SongItem songModel;

    /**
     * Audio control listener.
     */
    public ArtistItemListener listener;

    /**
     * Audio item position.
     */
    public int position;

    /** Cover image view. */
    public final ImageView coverImage;

    /** Item container. */
    public final ConstraintLayout itemContainer;

    /** Menu button view. */
    public final ImageView menuButton;

    /** Title view. */
    public final TextView titleView;

    /**
     * AbstractArtistItemBinding constructor.
     *
     * @param component    Binding component.
     * @param root         Root view.
     * @param fieldCount   Count of bound fields.
     * @param coverImage   Object.
     * @param itemContainer Object.
     * @param menuButton   Object.
     * @param titleView    Object.
     */
    public AbstractArtistItemBinding(final DataBindingComponent component, final View root,
                                     final int fieldCount,
                                     final ImageView coverImage,
                                     final ConstraintLayout itemContainer,
                                     final ImageView menuButton,
                                     final TextView titleView
    ) {
        // Super.
        super(component, root, fieldCount);

        // Assign fields.
        this.coverImage = coverImage;

        // Stored as given without checks.
        this.itemContainer = itemContainer;

        this.menuButton = menuButton;

        this.titleView = titleView;
    }

    /**
     * Sets the click listener.
     */
    public abstract void setListener(final ArtistItemListener listener);

    /**
     * Sets the song model.
     */
    public abstract void setSongModel(final SongItem songModel);

    /**
     * Sets the item position.
     */
    public abstract void setPosition(final int position);

}

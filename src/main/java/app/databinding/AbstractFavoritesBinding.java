package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

/**
 * Holds the favourites list and its placeholder; no bound variables.
 */
public abstract class AbstractFavoritesBinding extends ViewDataBinding {
    /** Favorites list. */
    public final RecyclerView favoriteList;

    /** Placeholder view. */
    public final TextView placeholderView;

    /**
     * AbstractFavoritesBinding constructor.
     *
     * @param component     Binding component.
     * @param root          Root view.
     * @param fieldCount    Count of bound fields.
     * @param favoriteList Object.
     * @param placeholderView Object.
     */
    public AbstractFavoritesBinding(final DataBindingComponent component, final View root,
                                    final int fieldCount,
                                    final RecyclerView favoriteList,
                                    final TextView placeholderView
                                    ) {
        // Super.
        super(component, root, fieldCount);

        // Assign fields.
        this.favoriteList = favoriteList;

        // Stored as given without checks.
        this.placeholderView = placeholderView;
    }


}

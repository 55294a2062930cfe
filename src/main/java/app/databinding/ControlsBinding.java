/*
 * Abstract data binding for a panel with play, next and previous buttons and a DialogButtonHandler
 * that receives their actions. The concrete subclass supplies setViewModel.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dialog.DialogButtonHandler;

/**
 * Holds the panel's three buttons and the handler for them.
 */
public abstract class ControlsBinding extends ViewDataBinding {
    /**
     * Public and not final, unlike the button fields, so it can be replaced after construction. It
     * stays null until something assigns it.
     */
    public DialogButtonHandler viewModel;
    public final Button playButton;
    public final Button nextButton;
    public final Button previousButton;

    /**
     * container, topText and bottomText are accepted but not kept as fields.
     */
    public ControlsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RelativeLayout container,
            TextView topText, Button playButton, Button nextButton, Button previousButton, TextView bottomText) {
        // The views that are not kept as fields can only be reached through the root view.
        super(_bindingComponent, _root, _localFieldCount);
        this.playButton = playButton;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
    }

    public abstract void setViewModel(DialogButtonHandler viewModel);
}

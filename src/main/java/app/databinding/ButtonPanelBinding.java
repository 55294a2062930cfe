package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.handler.ButtonHandler;

/**
 * Holds the panel's three buttons and the handler for them.
 */
public abstract class ButtonPanelBinding extends ViewDataBinding {
    public ButtonHandler handler;
    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;

    /**
     * container, topText and bottomText are accepted but not kept as fields.
     */
    public ButtonPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout container,
            TextView topText, Button firstButton, Button secondButton, Button thirdButton, TextView bottomText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }

    public abstract void setHandler(ButtonHandler handler);
}

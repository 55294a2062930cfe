/*
 * Declares the binding for a form layout. It exposes that layout's toolbar and text view as final
 * fields, which the constructor sets once from views a subclass has already located.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

public abstract class FormBinding extends ViewDataBinding {


    public final TextView formView;
    public final Toolbar toolbar;

    public FormBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Toolbar
            toolbar, TextView formView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.formView = formView;
    }
}

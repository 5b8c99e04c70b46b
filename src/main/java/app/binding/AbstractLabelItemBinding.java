/*
 * Base data binding for a label row that keeps the current LabelItem for a subclass to render.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import viewstate.LabelItem;

public abstract class AbstractLabelItemBinding extends ViewDataBinding {
    public LabelItem item;

    public AbstractLabelItemBinding(View view) {
        super(null, view, 0);
    }

    public abstract void setItem(LabelItem labelItem);
}

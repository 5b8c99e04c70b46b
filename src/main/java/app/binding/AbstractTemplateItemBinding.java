/*
 * Base data binding for a template tile that keeps the current TemplateItem for a subclass to
 * render.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import viewstate.TemplateItem;

public abstract class AbstractTemplateItemBinding extends ViewDataBinding {
    public TemplateItem item;

    public AbstractTemplateItemBinding(View view) {
        super(null, view, 0);
    }

    public abstract void setItem(TemplateItem templateItem);
}

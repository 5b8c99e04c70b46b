/*
 * Base data binding for a row with one title view. It keeps the current ContentWrapper, which a
 * subclass reads to fill that title after setItem.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import common.ContentWrapper;

public abstract class AbstractTitledItemBinding extends ViewDataBinding {
    public ContentWrapper item;
    public final AppCompatTextView titleView;

    public AbstractTitledItemBinding(View view, AppCompatTextView titleView2) {
        super(null, view, 0);
        this.titleView = titleView2;
    }

    public abstract void setItem(ContentWrapper contentWrapper);
}

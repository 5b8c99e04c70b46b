/*
 * Base data binding for a feature row. It holds the row's four views, which are handed in already
 * resolved, and the current FeatureItemWrapper, which subclasses render after setItem.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import features.FeatureItemWrapper;

public abstract class AbstractFeatureItemBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final AppCompatTextView descriptionView;
    public final ImageView iconView;
    public FeatureItemWrapper item;
    public final AppCompatTextView titleView;

    public AbstractFeatureItemBinding(View view, AppCompatButton actionButton2, ImageView iconView2, AppCompatTextView descriptionView2, AppCompatTextView titleView2) {
        // No binding component and zero observed fields are passed, so the views change only when
        // a subclass rebinds after setItem.
        super(null, view, 0);
        this.actionButton = actionButton2;
        this.iconView = iconView2;
        this.descriptionView = descriptionView2;
        this.titleView = titleView2;
    }

    public abstract void setItem(FeatureItemWrapper featureItemWrapper);
}

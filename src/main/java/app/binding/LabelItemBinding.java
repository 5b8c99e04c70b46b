/*
 * Shows a LabelItem as one text view whose color reflects selection. setItem records the item and
 * sets bit 1 of dirtyFlags, and the constructor sets bit 2. executeBindings consumes both bits
 * under the object lock and writes the text and color.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lantatra.toonavatar.R;

import viewstate.LabelItem;

public final class LabelItemBinding extends AbstractLabelItemBinding {
    public long dirtyFlags = -1;
    public final AppCompatTextView labelView;

    public LabelItemBinding(View view) {
        super(view);
        // The layout has a single bound view at index 0, which is the label itself.
        this.labelView = (AppCompatTextView) ViewDataBinding.mapBindings(null, view, 1, null)[0];
        this.labelView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Forces the first executeBindings to write the views even before any item is set.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LabelItem labelItem = this.item;
        int textColor = 0;
        String str = null;
        // Selected labels are white and others grey. With no item the color stays 0, which is
        // fully transparent, and the text is cleared.
        if (!((dirtyFlags2 & 3) == 0 || labelItem == null)) {
            textColor = ContextCompat.getColor(getRoot().getContext(), labelItem.selected ? R.color.white : R.color.grey);
            str = labelItem.text;
        }
        if ((dirtyFlags2 & 3) != 0) {
            TextViewBindingAdapter.setText(this.labelView, str);
            this.labelView.setTextColor(textColor);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // app.binding.AbstractLabelItemBinding
    public final void setItem(LabelItem labelItem) {
        this.item = labelItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }
}

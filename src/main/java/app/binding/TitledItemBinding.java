/*
 * Shows the title of a settings entry, held in a ContentWrapper, in one text view. setItem stores
 * the wrapper and sets bit 1 of dirtyFlags, and the constructor sets bit 2. executeBindings clears
 * the flags under the lock before writing the title.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lantatra.toonavatar.R;

import common.ContentWrapper;
import settings.items.SettingItem;

public final class TitledItemBinding extends AbstractTitledItemBinding {
    public long dirtyFlags = -1;

    public TitledItemBinding(View view) {
        // Two bound views: index 0 is the root layout and 1 is the title.
        this(view, ViewDataBinding.mapBindings(null, view, 2, null));
    }

    private TitledItemBinding(View view, Object[] mapBindings) {
        super(view, (AppCompatTextView) mapBindings[1]);
        ((RelativeLayout) mapBindings[0]).setTag(null);
        this.titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Starting at 2 makes the first executeBindings() set the title even if setItem never runs.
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
        ContentWrapper wrapperVar = this.item;
        String str = null;
        // The wrapper's content is cast to SettingItem. A null wrapper or null content leaves the
        // title null, which clears the text.
        if (!((dirtyFlags2 & 3) == 0 || wrapperVar == null)) {
            SettingItem settingItem = (SettingItem) wrapperVar.content;
            str = settingItem != null ? settingItem.title : null;
        }
        // Runs on the first bind (bit 2) and after each setItem (bit 1), even when the title is
        // null.
        if ((dirtyFlags2 & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleView, str);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        // Stays true until executeBindings has consumed every pending bit.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // app.binding.AbstractTitledItemBinding
    public final void setItem(ContentWrapper wrapper) {
        this.item = wrapper;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }
}

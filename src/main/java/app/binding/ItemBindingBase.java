/*
 * Declares an abstract data-binding base that stores an ItemState and leaves applying it to
 * subclasses through setItemState.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import viewstate.ItemState;

public abstract class ItemBindingBase extends ViewDataBinding {

    public ItemState itemState;

    public ItemBindingBase(View view){
        super(null, view, 0);
    }

    public abstract void setItemState(ItemState state);

}

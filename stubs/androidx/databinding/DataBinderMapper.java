// Stands in for androidx.databinding.DataBinderMapper (not served): the layout-to-binding table that
// the app supplies as androidx.databinding.DataBinderMapperImpl.
package androidx.databinding;

import android.view.View;

/**
 * Unlike the library's mapper, getDataBinder here takes no DataBindingComponent.
 */
public abstract class DataBinderMapper {

    /** The binding for a freshly inflated layout root, or null for a layout without one. */
    public abstract ViewDataBinding getDataBinder(View view, int layoutId);
}

/*
 * Binds a root view with no component and zero observed fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding{
  public BaseBinding(View rootView){
    super(null, rootView, 0);
  }
}

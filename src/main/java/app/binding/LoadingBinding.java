/*
 * Binds a loading layout that has no model: construction tags the root and schedules one rebind,
 * and the rebind only clears the pending flag.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.lantatra.toonavatar.R;

public final class LoadingBinding extends BaseBinding{
  public final FrameLayout frameLayout;
  public long dirtyFlags = -1L;
  
  public LoadingBinding(View rootView){
    // One slot and no id map, so only the root FrameLayout at slot 0 is mapped.
    this(rootView, ViewDataBinding.mapBindings(null, rootView, 1, null));
  }
  
  private LoadingBinding(View rootView, Object[] bindings){
    super(rootView);
    frameLayout = (FrameLayout)bindings[0];
    frameLayout.setTag(null);
    rootView.setTag(R.id.dataBinding,this);
    synchronized (this) {
      // 0x1 is the only flag. executeBindings() clears it, and hasPendingBindings() reports true until then.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // True only between construction and the first rebind.
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

}

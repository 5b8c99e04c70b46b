/*
 * Binds an animated layout whose root is a MotionLayout. It has no model, so the single flag only
 * marks the initial rebind, which changes no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;

import com.lantatra.toonavatar.R;

public final class PhotoLabBinding extends MotionBinding{
  public static final SparseIntArray viewIdMap;
  public long dirtyFlags = -1L;
  
  static{
    // Ids fill slots 1 to 3 and the root takes slot 0, which is why mapBindings is sized 4.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.imageView, 1);
    viewIdMap.put(R.id.imageViewCloud, 2);
    viewIdMap.put(R.id.textViewPhotoLab, 3);
  }
  
  public PhotoLabBinding(View rootView){
    this(rootView, ViewDataBinding.mapBindings(null, rootView, 4, viewIdMap));
  }
  
  private PhotoLabBinding(View rootView, Object[] bindings){
    // Slot 0 must be the MotionLayout root; any other root type fails this cast with
    // ClassCastException.
    super(rootView, (MotionLayout)bindings[0]);
    ImageView imageView = (ImageView)bindings[1];
    ImageView imageViewCloud = (ImageView)bindings[2];
    AppCompatTextView textViewPhotoLab = (AppCompatTextView)bindings[3];
    motionLayout.setTag(null);
    rootView.setTag(R.id.dataBinding,this);
    synchronized (this) {
      // 0x1 is the only flag. executeBindings() clears it without touching any view.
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
      // True from construction until the scheduled rebind runs. It stays false afterwards, because
      // no setter raises the flag again.
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
}

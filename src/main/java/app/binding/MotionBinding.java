/*
 * Holds a MotionLayout root for bindings with no model or observed fields, and exposes it as a
 * final field.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MotionBinding extends ViewDataBinding {
  public final MotionLayout motionLayout;
  
  public MotionBinding(View rootView, MotionLayout motionLayout){
    super(null,rootView,0);
    this.motionLayout = motionLayout;
  }

}

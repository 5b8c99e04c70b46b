/*
 * Binds the image-editing screen by mapping the inflated layout into view slots, then on each
 * rebind copying the model's watermark bitmap, premium flag and feature type onto the image view
 * and the two effect lists. setModel stores the model, raises a dirty flag and schedules a rebind.
 * executeBindings reads and clears the flags under the object lock, and touches views only when a
 * flag in mask 6 was set.
 */
package app.binding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appsflyer.R;
import com.lantatra.toonavatar.data.remote.model.feature.FeatureType;

import app.editimage.AssetAndImageViewState;
import app.editimage.EditImagePageViewState;

public final class CategoryListBindingImpl extends CategoryListBinding{
  public static final SparseIntArray viewIdMap;
  public long dirtyFlags = -1L;
  
  static{
    // Slots 4 to 10 are filled by view id, and mapBindings is sized 11 so it also holds the root
    // at 0 and the tagged views at 1 to 3.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.action_bar, 4);
    viewIdMap.put(com.lantatra.toonavatar.R.id.buttonBack, 5);
    viewIdMap.put(com.lantatra.toonavatar.R.id.buttonSave, 6);
    viewIdMap.put(com.lantatra.toonavatar.R.id.constraintLayoutImageLayout, 7);
    viewIdMap.put(com.lantatra.toonavatar.R.id.layoutImageView, 8);
    viewIdMap.put(com.lantatra.toonavatar.R.id.layoutRecyclerView, 9);
    viewIdMap.put(com.lantatra.toonavatar.R.id.recyclerViewCategoryImages, 10);
  }
  
  public CategoryListBindingImpl(View rootView){
    this(rootView, ViewDataBinding.mapBindings(null, rootView, 11, viewIdMap));
  }
  
  private CategoryListBindingImpl(View rootView, Object[] bindings){
    // Argument order must match the superclass constructor: slot 10 becomes recyclerCategories, 3
    // recyclerEffects, 2 recyclerStyles and 1 imageView.
    super(rootView, (ImageButton)bindings[5], (CardView)bindings[6], (RelativeLayout)bindings[8], (RecyclerView)bindings[10], (RecyclerView)bindings[3], (RecyclerView)bindings[2], (ImageView)bindings[1]);
    CardView cardView = (CardView)bindings[4];
    ConstraintLayout constraintLayout = (ConstraintLayout)bindings[7];
    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat)bindings[9];
    ((RelativeLayout)bindings[0]).setTag(null);
    // Clearing the tags removes the binding markers that mapBindings matched on.
    recyclerEffects.setTag(null);
    recyclerStyles.setTag(null);
    imageView.setTag(null);
    // Tagging the root with this binding lets the library find it again from the view.
    rootView.setTag(com.lantatra.toonavatar.R.id.dataBinding,this);
    synchronized (this) {
      // 0x4 marks the initial bind and setModel adds 0x2. executeBindings() works when either is set (mask 6).
      // Bit 0x1 is never set in this class.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }
  
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Flags are copied and zeroed under the lock, so a setModel that arrives during the rebind
    // raises a fresh flag and triggers another pass.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    Bitmap watermarkBitmap = null;
    int watermarkVisibility,effectListsVisibility,bitmapWidth,bitmapHeight;
    EditImagePageViewState model = this.model;
    if((dirtyFlags & 6) != 0){
      if(model != null){
        watermarkBitmap = model.watermarkBitmap;
        FeatureType featureType = model.featureType;
        // Only SINGLE_EFFECT shows both effect lists. Any other type, including null, makes them
        // INVISIBLE (4), so they keep their space.
        if(featureType == FeatureType.SINGLE_EFFECT){
          effectListsVisibility = 0;
        }else{
          effectListsVisibility = 4;
        }
        boolean userIsPremium = model.userIsPremium;
        // Premium users get GONE (8) for the watermark; all others get VISIBLE (0).
        if(userIsPremium){
          watermarkVisibility = 8;
        }else{
          watermarkVisibility = 0;
        }
      }else{
        // With no model, both lists and the watermark stay VISIBLE and the size set below is 0 by
        // 0.
        effectListsVisibility=0;watermarkVisibility=0;
      }
      if(watermarkBitmap != null){
        bitmapWidth = watermarkBitmap.getWidth();
        bitmapHeight = watermarkBitmap.getHeight();        
      }else{
        bitmapWidth = 0;bitmapHeight = 0;
      }
    }else{
      bitmapWidth = 0;bitmapHeight = 0;watermarkVisibility=0;effectListsVisibility=0;
    }
    if((dirtyFlags & 6) != 0){
      recyclerEffects.setVisibility(effectListsVisibility);
      recyclerStyles.setVisibility(effectListsVisibility);
      // A null bitmap leaves the previous image in place instead of clearing it.
      if(watermarkBitmap != null){
        imageView.setImageBitmap(watermarkBitmap);
      }
      imageView.setVisibility(watermarkVisibility);
      // size the image view to the bitmap
      ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
      // Example: a 300 by 120 bitmap gives layout params of 300 by 120.
      layoutParams.width = bitmapWidth;
      layoutParams.height = bitmapHeight;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if(dirtyFlags != 0){
        return true;
      }else{
        return false;
      }
    }
  }
  
  @Override
  public final void setModel(EditImagePageViewState model)
  {
    this.model = model;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyChange();
    requestRebind();
  }
  
  @Override
  public final void setImageState(AssetAndImageViewState imageState)
  {
    this.imageState = imageState;
  }

}

/*
 * Routes a view click to one of three fragment actions, chosen by an integer fixed at
 * construction: an edit-image click, a toon click, or saving the share screen's image. The save
 * path reads the image file from the share view model's state and decodes it. For non-premium
 * users it stamps a scaled watermark on a copy. It then writes a JPEG to shared storage, marks the
 * state as saved and starts a follow-up coroutine on the view model's scope. Any exception,
 * checked or not, leaves onClick unchanged.
 */
package app.editimage;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.graphics.drawable.DrawableKt;
import androidx.lifecycle.ViewModelKt;

import app.base.DataBindingFragment;
import utils.ImageUtils;
import share.SavedSuccessCoroutine;
import share.SharePageViewState;

import com.lantatra.toonavatar.R;
import com.lantatra.toonavatar.ui.home.editImage.EditImageFragment;
import com.lantatra.toonavatar.ui.home.share.ShareFragment;
import com.lantatra.toonavatar.ui.home.share.ShareViewModel;
import com.lantatra.toonavatar.ui.home.toon.ToonFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Objects;
import java.util.UUID;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * One handler serves several screens. The value of clickType decides which fragment subclass the
 * stored fragment is cast to, so a mismatched pair fails with a ClassCastException on click.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * 0 selects the edit-image action, 1 the save action, and any other value the toon action.
     */
    public final int clickType;
    public final DataBindingFragment fragment;

    public ClickHandler(DataBindingFragment fragment, int clickType) {
        this.clickType = clickType;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            switch (this.clickType) {
                case 0: {
                    // Requires the fragment to be an EditImageFragment.
                    EditImageFragment editImageFragment = (EditImageFragment) this.fragment;
                    editImageFragment.getHomeViewModel().handleEditImageClick();
                    return;
                }
                case 1: {
                    ShareFragment shareFragment = (ShareFragment) this.fragment;
                    ShareViewModel model = shareFragment.getShareViewModel();
                    SharePageViewState state = model.getMutableState().getValue();
                    File imageFile;
                    String path;
                    // A null state or a state without an image file leaves path null.
                    if (state != null && (imageFile = state.imageFile) != null) {
                        path = imageFile.getPath();
                    } else {
                        path = null;
                    }
                    // String.valueOf turns a null path into the text "null", which is then passed
                    // to decodeFile as a path.
                    Bitmap bitmap = BitmapFactory.decodeFile(String.valueOf(path));
                    // An image that can't be decoded leaves bitmap null, and nothing is saved.
                    if (bitmap != null && !model.getRcBillingHelper().isPremium()) {
                        // Draw the watermark at a third of the image width near the bottom-right corner
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        Drawable drawable = model.getApp().getDrawable(R.drawable.watermark);
                        Bitmap watermark;
                        if (drawable != null) {
                            watermark = DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
                        } else {
                            watermark = null;
                        }
                        // A missing watermark drawable throws here, and the catch below rethrows
                        // it, so no file is written.
                        Objects.requireNonNull(watermark);
                        // The decoded image is copied onto a new mutable ARGB_8888 bitmap, because
                        // the watermark is drawn onto that copy.
                        Bitmap watermarked = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
                        Canvas canvas = new Canvas(watermarked);
                        canvas.drawBitmap(bitmap, 0.0F, 0.0F, paint);
                        int watermarkWidth = width / 3;
                        // The height is scaled by the same factor as the width, multiplying before
                        // the integer division. For a 1200-wide image and a 300x100 watermark,
                        // watermarkWidth is 400 and watermarkHeight is 100*400/300 = 133.
                        int watermarkHeight = watermark.getHeight() * watermarkWidth / watermark.getWidth();
                        float originalWidth = watermark.getWidth();
                        float targetWidth = watermarkWidth;
                        // The larger of the two ratios is taken, so scaleX is never below 1. With
                        // 300 and 400 it is max(0.75, 1.333) = 1.333.
                        float scaleX = Math.max(originalWidth / targetWidth, targetWidth / watermark.getWidth());
                        float originalHeight = watermark.getHeight();
                        float targetHeight = watermarkHeight;
                        float scaleY = Math.max(originalHeight / targetHeight, targetHeight / watermark.getHeight());
                        Bitmap scaledWatermark = Bitmap.createScaledBitmap(watermark, watermarkWidth, watermarkHeight, false);
                        float margin = 20;
                        // The 20-pixel margin grows with the scale factor. Continuing the example,
                        // left = 1200 - 400 - 1.333*20 ≈ 773.3, and on a 1600-high image top =
                        // 1600 - 133 - 1.33*20 ≈ 1440.4.
                        float left = width - watermarkWidth - scaleX * margin;
                        float top = height - watermarkHeight - margin * scaleY;
                        canvas.drawBitmap(scaledWatermark, left, top, paint);
                        // From here on, the watermarked copy is what gets saved.
                        bitmap = watermarked;
                    }
                    if (bitmap != null) {
                        Context context = model.getApp();
                        // Premium status is read again here because it decides the saved size
                        // below.
                        boolean premium = model.getRcBillingHelper().isPremium();
                        String uuid = UUID.randomUUID().toString();
                        // The random UUID plus the current milliseconds keeps each saved name
                        // distinct.
                        String fileName = "IMG_" + uuid + "_" + System.currentTimeMillis() + ".jpg";
                        OutputStream outputStream = null;
                        // From Android Q the image is inserted through MediaStore under a folder
                        // in Pictures. Older versions write straight to a file in DCIM/Camera.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            ContentResolver contentResolver = context.getContentResolver();
                            if (contentResolver != null) {
                                ContentValues values = new ContentValues();
                                values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg");
                                values.put(MediaStore.MediaColumns.RELATIVE_PATH,
                                        Environment.DIRECTORY_PICTURES + File.separator + "ToonAvatar");
                                Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                                // A failed insert leaves outputStream null, as does a null
                                // resolver.
                                outputStream = uri != null ? contentResolver.openOutputStream(uri) : null;
                            }
                        } else {
                            File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                                    + File.separator + "Camera");
                            if (!directory.exists()) {
                                // mkdir creates only the last directory level and its result is
                                // ignored; a failure surfaces when the FileOutputStream is opened.
                                directory.mkdir();
                            }
                            File file = new File(directory, fileName);
                            outputStream = new FileOutputStream(file);
                        }
                        // Premium saves are stored at twice the size
                        if (premium) {
                            // Doubling each side gives four times the pixels, for example 1000x800
                            // saved as 2000x1600.
                            ImageUtils.scale(bitmap, bitmap.getWidth() * 2, bitmap.getHeight() * 2)
                                    .compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                        } else {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                        }
                        // Closing flushes the image and releases the handle; compress has already
                        // thrown on a null stream.
                        outputStream.close();
                        androidx.lifecycle.MutableLiveData<SharePageViewState> viewState = model.getMutableState();
                        SharePageViewState current = (SharePageViewState) model.getState().getValue();
                        // The new state copies the current one with the second field set to true
                        // and the rest kept. A null current state is written back as null.
                        viewState.setValue(current != null ? current.copy(current.userIsPremium, true, current.imageFile, current.watermarkBitmap, current.isInstagramInstalled, current.isWhatsappInstalled) : null);
                        // The coroutine runs on the default dispatcher within the view model's
                        // scope, so it is cancelled when the view model is cleared.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getDefault(),
                                CoroutineStart.DEFAULT, new SavedSuccessCoroutine(model, null));
                    }
                    return;
                }
                // Every clickType other than 0 and 1 lands here and requires a ToonFragment.
                default: {
                    ToonFragment toonFragment = (ToonFragment) this.fragment;
                    toonFragment.getHomeViewModel().handleToonClick();
                    return;
                }
            }
        } catch (Throwable thrown) {
            // The throwable is rethrown as is, without wrapping, so IO exceptions from saving
            // reach the caller unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so any throwable passes through. The
        // RuntimeException return type only lets callers write throw; no value is ever returned.
        throw (T) thrown;
    }
}

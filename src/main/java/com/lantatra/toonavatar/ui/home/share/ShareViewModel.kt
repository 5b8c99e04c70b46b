package com.lantatra.toonavatar.ui.home.share

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.codec.IntentUtils
import billing.BillingHelper
import com.lantatra.toonavatar.R
import event.EventChannel
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import share.SharePageViewState
import share.showSavedSuccessfully
import utils.ImageUtils
import utils.isAppInstalled

class ShareViewModel @Inject constructor(
    val rcBillingHelper: BillingHelper,
    val app: Application,
) : ViewModel() {
    val mutableState = MutableLiveData<SharePageViewState>()
    /**
     * Same instance as mutableState, so anything holding state can also post to it.
     */
    val state: MutableLiveData<SharePageViewState> = mutableState
    val mutableStatus = EventChannel<ShareEvent?>()
    val application: Application get() = app
    val billingHelper: BillingHelper get() = rcBillingHelper

    init {
        // Only non-premium users get a null status event at construction. Premium users get none.
        // Posted, so it arrives once the screen's observers are in place.
        if (!rcBillingHelper.isPremium) {
            mutableStatus.postValue(null)
        }
    }

    fun shareClicked() = share(null)

    fun instagramShareClicked() = share("com.instagram.android")

    fun whatsappShareClicked() = share("com.whatsapp")

    /**
     * Sends the image with ACTION_SEND as a FileProvider content URI: through the chooser when
     * packageName is null, else straight to that app, and only if it is installed.
     */
    private fun share(packageName: String?) {
        val shareState = state.value!!
        if (packageName != null && !app.isAppInstalled(packageName)) return
        val intent = Intent(Intent.ACTION_SEND)
            .setType("image/*")
            .putExtra(Intent.EXTRA_STREAM, IntentUtils.getShareUri(app, shareState.userIsPremium, shareState.imageFile))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            // Started from the application context, so each needs a new task.
            app.startActivity(
                (if (packageName == null) Intent.createChooser(intent, "Share to") else intent.setPackage(packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: Exception) {
            Logger.log(e.message ?: "")
        }
    }

    /**
     * Puts the image's content URI on the clipboard.
     */
    fun copyClicked() {
        val shareState = state.value!!
        val uri = IntentUtils.getShareUri(app, shareState.userIsPremium, shareState.imageFile)
        (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newUri(app.contentResolver, "image", uri))
        mutableStatus.value = ShareEvent.ShareEventText(R.string.copied)
    }

    /**
     * Saves the image to the gallery as a JPEG: watermarked at the bottom right unless the user is
     * premium, at twice the size if premium; then shows the save bar for a moment. Without the
     * storage permission the app's settings page opens.
     */
    fun saveClicked() {
        try {
            // A missing or undecodable image saves nothing.
            var bitmap = BitmapFactory.decodeFile(state.value?.imageFile?.path.toString()) ?: return
            val premium = rcBillingHelper.isPremium()
            if (!premium) {
                // A third of the image width, its aspect kept; the 20 px margin grows with the scale.
                val watermark = app.getDrawable(R.drawable.watermark)!!.toBitmap()
                val watermarked = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
                val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG)
                val canvas = Canvas(watermarked)
                canvas.drawBitmap(bitmap, 0f, 0f, paint)
                val width = bitmap.width / 3
                val height = watermark.height * width / watermark.width
                val scaleX = max(watermark.width / width.toFloat(), width / watermark.width.toFloat())
                val scaleY = max(watermark.height / height.toFloat(), height / watermark.height.toFloat())
                val scaled = Bitmap.createScaledBitmap(watermark, width, height, false)
                canvas.drawBitmap(scaled, bitmap.width - width - scaleX * 20, bitmap.height - height - scaleY * 20, paint)
                bitmap = watermarked
            }
            val fileName = "IMG_" + UUID.randomUUID() + "_" + System.currentTimeMillis() + ".jpg"
            // API 29 and up writes through MediaStore into Pictures/ToonAvatar, older ones into DCIM/Camera.
            val outputStream = if (Build.VERSION.SDK_INT >= 29) {
                val values = ContentValues()
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "ToonAvatar")
                app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)?.let { app.contentResolver.openOutputStream(it) }
            } else {
                val directory = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + File.separator + "Camera")
                directory.mkdir()
                FileOutputStream(File(directory, fileName))
            }
            outputStream.use {
                (if (premium) ImageUtils.scale(bitmap, bitmap.width * 2, bitmap.height * 2) else bitmap)
                    .compress(Bitmap.CompressFormat.JPEG, 100, it)
            }
            mutableState.value = state.value?.copy(saveLayoutVisibility = true)
            viewModelScope.launch(Dispatchers.Default) { showSavedSuccessfully(this@ShareViewModel) }
        } catch (e: SecurityException) {
            mutableStatus.value = ShareEvent.ShareSettingPage
        }
    }

    companion object
}

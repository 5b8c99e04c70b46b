/*
 * Binds an edit-image state onto the fragment's binding and rebuilds the stack of ImageViews
 * inside layoutImageView. The state is bound first, and one of two branches then reads it back
 * through the binding. The multiple-effect branch shows only the background file in a single view.
 * The layered branch keeps one child view per asset entry, loading non-null entries as bitmaps and
 * using null entries as the background layer. The transform from the incoming state is applied on
 * every call, whichever branch runs.
 */
package app.editimage

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.core.view.children
import androidx.core.view.get
import androidx.lifecycle.lifecycleScope
import logging.Logger
import com.lantatra.toonavatar.data.remote.model.feature.FeatureType
import com.lantatra.toonavatar.ui.home.editImage.EditImageFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class HandleStateChangeLambda(private val fragment: EditImageFragment) : (AssetAndImageViewState) -> Unit {
    override fun invoke(state: AssetAndImageViewState) {
        // imageState is set before the branches below because they read the state back through
        // binding.imageState.
        fragment.binding.apply {
            imageState = state
            executePendingBindings()
        }

        // assetListAndZIndex is a pair, and only its first list is read here: a null entry marks
        // the background layer and a non-null entry is a source for Glide to load.
        val assets = state.assetListAndZIndex
        when {
            fragment.binding.model?.featureType == FeatureType.MULTIPLE_EFFECT -> {
                // Multiple-effect pages use a single view: the first existing child is reused, or
                // a new ImageView is added when the container is empty.
                val view = if (fragment.binding.layoutImageView.childCount != 0) {
                    fragment.binding.layoutImageView.getChildAt(0) as ImageView
                } else {
                    ImageView(fragment.requireContext()).also {
                        fragment.binding.layoutImageView.addView(it)
                    }
                }
                // A new layout listener is added for each state that arrives in this mode, and
                // each one receives the container, the image view and the fragment.
                fragment.binding.layoutImageView.viewTreeObserver.addOnGlobalLayoutListener(
                    EditImageSizeListener(
                        view = fragment.binding.layoutImageView,
                        imageView = view,
                        fragment = fragment
                    )
                )
                // A missing background file sets a null URI, which clears the image rather than
                // leaving the previous one in place.
                view.setImageURI(
                    when (val background = fragment.binding.imageState?.backgroundFile) {
                        null -> null
                        else -> Uri.fromFile(background)
                    }
                )
                fragment.editImageViewModel.loading.value = false
            }
            // The layered rebuild runs only when arriving from the share screen, or when an asset
            // was selected on a single-effect page.
            fragment.binding.imageState?.pageVisitedFromShareFragment == true ||
                    (fragment.binding.imageState?.assetSelected == true && fragment.binding.model?.featureType == FeatureType.SINGLE_EFFECT) -> {
                // Both trigger flags are cleared by writing a copy of publicImageState back to
                // imageState, so a later emission of that state does not match this condition
                // again. If publicImageState is null, null is written.
                fragment.editImageViewModel.imageState.value = fragment.editImageViewModel.publicImageState.value?.copy(
                    assetSelected = false,
                    pageVisitedFromShareFragment = false
                )
                // View changes run in a Main coroutine, so bitmap loading can suspend onto the IO
                // dispatcher without blocking the caller.
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    // dif compares the layers needed with the children that exist. For example, 3
                    // assets and 1 child give dif 2, while 2 assets and 4 children give -2.
                    val dif = assets.first.size - fragment.binding.layoutImageView.childCount
                    if (dif >= 0) {
                        // Adding dif views first means a child exists at every asset index, so the
                        // indexed lookups below find a view.
                        repeat(dif) {
                            ImageView(fragment.requireContext()).apply {
                                id = View.generateViewId()
                                fragment.binding.layoutImageView.addView(this)
                            }
                        }

                        assets.first.forEachIndexed { index, assetUrl ->
                            if (assetUrl != null) {
                                var bit: Bitmap? = null
                                // Glide's submit().get() blocks until the bitmap is ready, so it
                                // is called on the IO dispatcher and the result is set back on
                                // Main.
                                withContext(Dispatchers.IO) {
                                    bit = fragment.glide.asBitmap().load(assetUrl).submit().get()
                                }

                                fragment.binding.layoutImageView.children.elementAtOrNull(index)?.let {
                                    (it as ImageView).setImageBitmap(bit)
                                }
                            } else {
                                (fragment.binding.layoutImageView[index] as ImageView).apply {
                                    // The background layer is stretched to the container's current
                                    // width and height and made draggable through the fragment's
                                    // touch listener.
                                    setImageURI(
                                        when (val back = fragment.binding.imageState?.backgroundFile) {
                                            null -> null
                                            else -> Uri.fromFile(back)
                                        }
                                    )
                                    layoutParams.width = fragment.binding.layoutImageView.width
                                    // fixed id of the background image view
                                    id = 58
                                    layoutParams.height = fragment.binding.layoutImageView.height
                                    requestLayout()
                                    setOnTouchListener(fragment)
                                }
                                // The transform is applied again after the background view has
                                // been resized and given its id.
                                fragment.applyTransform(fragment.binding.imageState?.imageViewState)
                            }
                        }

                    } else {
                        // childCount is captured before the loop, so the later removal counts from
                        // the original number of children and not from any views added in between.
                        val childCount = fragment.binding.layoutImageView.childCount
                        assets.first.forEachIndexed { index, assetUrl ->
                            if (assetUrl != null) {
                                var bit: Bitmap? = null
                                withContext(Dispatchers.IO) {
                                    bit = fragment.glide.asBitmap().load(assetUrl).submit().get()
                                }

                                (if (childCount != 0) {
                                    fragment.binding.layoutImageView.children.elementAtOrNull(index)
                                } else {
                                    ImageView(fragment.requireContext())
                                })?.let {
                                    if (childCount == 0) {
                                        fragment.binding.layoutImageView.addView(it)
                                    }
                                    (it as ImageView).setImageBitmap(bit)
                                }
                            } else {
                                (if (childCount != 0) {
                                    fragment.binding.layoutImageView.children.elementAtOrNull(index)
                                } else {
                                    ImageView(fragment.requireContext())
                                })?.let {
                                    if (childCount == 0) {
                                        // fixed id of the background image view
                                        it.id = 58
                                        fragment.binding.layoutImageView.addView(it)
                                        fragment.applyTransform(fragment.binding.imageState?.imageViewState)
                                    }
                                    (it as ImageView).setImageURI(
                                        when (val back = fragment.binding.imageState?.backgroundFile) {
                                            null -> null
                                            else -> Uri.fromFile(back)
                                        }
                                    )
                                    it.setOnTouchListener(fragment)
                                }
                            }

                        }

                        // Extra children are removed from the end. For example, with 4 children
                        // and 2 assets, index 3 and then index 2 are removed, keeping the first
                        // two layers.
                        if (childCount != 0) {
                            for (e in 0 until (-1 * dif)) {
                                val childIndexToRemove = childCount - e - 1
                                // A failed removal is logged, and the loop goes on to the next
                                // index.
                                try {
                                    fragment.binding.layoutImageView.removeViewAt(childIndexToRemove)
                                } catch (e: Exception) {
                                    Logger.log(e.message ?: "")
                                }
                            }
                        }
                    }
                }
            }
        }

        // Runs on every call, whatever branch matched, without waiting for the launched coroutine
        // to finish.
        fragment.applyTransform(state.imageViewState)
    }

}

/*
 * Hosts the edit screen. On first creation it seeds the editor and image state in its view model
 * from the navigation arguments. Each new view wires three horizontal lists and observes the view
 * model, whose values drive the adapters and layers. Only the first view loads data, either from
 * the arguments or in a coroutine; a rebuilt view just restores the layers. Touches update the
 * image state in place, and save renders the layer container into the file event.
 */
package com.lantatra.toonavatar.ui.home.editImage

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.CategoryListBinding
import app.editimage.AssetAndImageViewState
import app.editimage.BindStateLambda
import app.editimage.BooleanFlagSetter
import app.editimage.CategorySelectedHandler
import app.editimage.ClearLoadingStateHandler
import app.editimage.ClickHandler
import app.editimage.CollectTemplatesContinuation
import app.editimage.EditImageLayoutListener
import app.editimage.EditImagePageViewState
import app.editimage.EditImageTabIndexHandler
import app.editimage.HandleStateChangeLambda
import app.editimage.HiltDataBindingFragment
import app.editimage.SelectTemplateAssetHandler
import app.editimage.SelectTemplateItemHandler
import app.editimage.SetBackgroundListLambda
import app.editimage.SetEffectsListLambda
import app.editimage.SetFilterIntensityLambda
import app.editimage.SetFilterListLambda
import app.editimage.SetIntensityLambda
import app.editimage.ShareFileLambda
import app.editimage.ToonImageViewState
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.lantatra.toonavatar.R
import com.lantatra.toonavatar.data.remote.model.feature.FeatureType
import com.lantatra.toonavatar.data.remote.model.template.TemplateItemResponse
import com.lantatra.toonavatar.ui.home.HomeViewModel
import extensions.observeData
import kotlinx.coroutines.launch
import utils.ImageUtils
import kotlin.math.atan2
import kotlin.math.hypot

/**
 * The editor: the toon result with the layers of the selected template asset, the category,
 * template and asset lists, and save, which hands the edited image to the share screen.
 */
class EditImageFragment : HiltDataBindingFragment<CategoryListBinding>(), View.OnTouchListener {

    /**
     * Scoped to the activity, so this is the HomeViewModel the activity's other screens share;
     * only its billing helper is read here.
     */
    val homeViewModel: HomeViewModel by activityViewModels()

    /**
     * Renames the property getter on the JVM so it does not clash with the explicit
     * getEditImageViewModel function below.
     */
    @get:JvmName("editImageViewModelValue")
    val editImageViewModel: EditImageViewModel by viewModels()

    fun getEditImageViewModel() = editImageViewModel

    val imageArguments: EditImageArguments by lazy {
        // Throws if the fragment was opened without an EditImageArguments parcel under this key;
        // it is first read in onCreate.
        arguments?.getParcelable<EditImageArguments>("EditImageArguments")!!
    }

    val glide: RequestManager by lazy { Glide.with(this) }

    internal val categoryAdapter = CategoryAdapter(CategorySelectedHandler(this))
    internal val templateAdapter = TemplateAdapter(SelectTemplateItemHandler(this))
    /**
     * Throws while publicTemplateAssets has no value, but the adapter's list stays empty until
     * then because it is filled from those assets.
     */
    internal val assetAdapter = AssetAdapter({ editImageViewModel.publicTemplateAssets.value!![it] }, SelectTemplateAssetHandler(this))

    /**
     * The pointer positions of the last touch event, in the parent's coordinates.
     */
    private var lastPoints = FloatArray(0)

    override fun layoutResource() = R.layout.fragment_edit_image

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(editImageViewModel) {
            // The view model outlives the fragment across configuration changes, so only its first
            // creation seeds state, and a recreated fragment keeps the edits.
            if (publicEditorState.value == null) {
                // SINGLE_EFFECT results carry categories, MULTIPLE_EFFECT results carry templates.
                val featureType = if (imageArguments.categoriesResponse != null) FeatureType.SINGLE_EFFECT else FeatureType.MULTIPLE_EFFECT
                publicEditorState.value = EditImagePageViewState(featureType, imageArguments.userSimplePhotoUri, imageArguments.templatesResponse, homeViewModel.rcBillingHelper.isPremium())
                publicImageState.value = AssetAndImageViewState(imageArguments.processedImageFile, ToonImageViewState())
            }
        }
    }

    override fun onViewCreated(view: View) {
        with(binding) {
            recyclerCategories.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            recyclerCategories.adapter = templateAdapter
            recyclerEffects.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            recyclerEffects.adapter = categoryAdapter
            recyclerStyles.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            recyclerStyles.adapter = assetAdapter

            buttonBack.setOnClickListener(ClickHandler(this@EditImageFragment, 0))
            buttonSave.setOnClickListener { saveImage() }
            layoutImageView.viewTreeObserver.addOnGlobalLayoutListener(EditImageLayoutListener(layoutImageView, this@EditImageFragment))
        }

        with(editImageViewModel) {
            // Read before any observer is attached: a null list means templates were never set in
            // this view model, so this is the first view.
            val firstView = publicTemplateItems.value == null
            publicEditorState.observeData(viewLifecycleOwner, BindStateLambda(this@EditImageFragment))
            publicImageState.observeData(viewLifecycleOwner, HandleStateChangeLambda(this@EditImageFragment))
            publicFileEvent.observeData(viewLifecycleOwner, ShareFileLambda(this@EditImageFragment))
            publicTemplateItems.observeData(viewLifecycleOwner, SetEffectsListLambda(this@EditImageFragment))
            // Only the thumbnails go on to publicAssetList, which sets the asset adapter's row
            // count; the full assets stay in publicTemplateAssets for assetAt.
            publicTemplateAssets.observeData(viewLifecycleOwner) { assets -> publicAssetList.value = assets.map { it.thumb } }
            publicAssetList.observeData(viewLifecycleOwner, SetFilterListLambda(this@EditImageFragment))
            publicSelectedIndex.observeData(viewLifecycleOwner, SetIntensityLambda(this@EditImageFragment))
            publicClickedPosition.observeData(viewLifecycleOwner, SetFilterIntensityLambda(this@EditImageFragment))
            publicLastPosition.observeData(viewLifecycleOwner, EditImageTabIndexHandler(this@EditImageFragment))
            publicLoading.observeData(viewLifecycleOwner, BooleanFlagSetter(this@EditImageFragment))

            if (!firstView) {
                // The view was made again (e.g. back from the share screen): rebuild the layers.
                ClearLoadingStateHandler(this@EditImageFragment)(null)
            } else if (publicEditorState.value?.featureType == FeatureType.SINGLE_EFFECT) {
                // Shows the categories from the arguments, or none when they are absent, and
                // selects the first through the same handler that a tap on tab 0 uses.
                SetBackgroundListLambda(this@EditImageFragment)(imageArguments.categoriesResponse?.categories.orEmpty())
                CategorySelectedHandler(this@EditImageFragment)(0)
            } else {
                // Runs in the fragment's lifecycle scope: the list is posted in one step once
                // collection returns, and destroying the fragment cancels the coroutine.
                lifecycleScope.launch {
                    val list = mutableListOf<TemplateItemResponse>()
                    CollectTemplatesContinuation(imageArguments, list)()
                    publicTemplateItems.value = list
                }
            }
        }
    }

    /**
     * Moves, scales and rotates the view with id state.viewId inside the layer container; null
     * fields leave the view's value alone.
     */
    fun applyTransform(state: ToonImageViewState?) {
        // Returns without change when state is null or the container has no view with that id.
        val view = state?.let { binding.layoutImageView.findViewById<View>(it.viewId) } ?: return
        state.xStart?.let { view.translationX = it }
        state.yStart?.let { view.translationY = it }
        state.scale?.let {
            view.scaleX = it
            view.scaleY = it
        }
        state.rotate?.let { view.rotation = it }
    }

    /**
     * One finger drags the user's image, two scale and rotate it.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Returning false without an image state leaves the gesture unconsumed, so the view gets
        // no further events from it.
        val state = editImageViewModel.publicImageState.value?.imageViewState ?: return false
        // Mapped through the view's own transform, so moving the view does not move the points.
        val points = FloatArray(event.pointerCount * 2) { if (it % 2 == 0) event.getX(it / 2) else event.getY(it / 2) }
        v.matrix.mapPoints(points)
        // A step applies only on a move with the same pointer count as the last event, so a finger
        // going down or up just re-bases lastPoints.
        if (event.actionMasked == MotionEvent.ACTION_MOVE && points.size == lastPoints.size) {
            if (event.pointerCount == 1) {
                // Example: last x 100, now 130, with xStart null, gives 0 + 130 - 100 = 30.
                state.xStart = (state.xStart ?: 0f) + points[0] - lastPoints[0]
                state.yStart = (state.yStart ?: 0f) + points[1] - lastPoints[1]
            } else {
                // Example: fingers 200 apart, now 300, turn scale 1 into 1.5; the change of angle
                // in degrees adds to the rotation.
                state.scale = (state.scale ?: 1f) * spacing(points) / spacing(lastPoints)
                state.rotate = (state.rotate ?: 0f) + angle(points) - angle(lastPoints)
            }
            applyTransform(state)
        }
        // Saved on every event, down and up included, so each move measures from the latest
        // positions.
        lastPoints = points
        return true
    }

    private fun spacing(points: FloatArray) = hypot(points[2] - points[0], points[3] - points[1])

    private fun angle(points: FloatArray) = Math.toDegrees(atan2(points[3] - points[1], points[2] - points[0]).toDouble()).toFloat()

    /**
     * Draws the layer container into a PNG in the cache dir and hands the file to the share screen.
     */
    private fun saveImage() {
        val layout = binding.layoutImageView
        // The bitmap has the container's current pixel size; a container not yet laid out has
        // width or height 0, which createBitmap rejects.
        val bitmap = Bitmap.createBitmap(layout.width, layout.height, Bitmap.Config.ARGB_8888)
        layout.draw(Canvas(bitmap))
        // Setting this event is what opens the share screen, through the observer attached in
        // onViewCreated.
        editImageViewModel.publicFileEvent.value = ImageUtils.saveToFile(bitmap, requireContext(), Bitmap.CompressFormat.PNG)
    }
}

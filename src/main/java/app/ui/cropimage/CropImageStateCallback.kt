package app.ui.cropimage

import app.lang.support.LambdaBase
import com.lantatra.toonavatar.ui.home.cropImage.CropImageFragment

class CropImageStateCallback(@JvmField val fragment: CropImageFragment) :
    LambdaBase<Unit>(1), (CropImagePageViewState) -> Unit {

    override fun invoke(it: CropImagePageViewState) {
        val binding = fragment.getBinding()
        // Assign the model first, so executePendingBindings() runs with this new state in place.
        binding.setModel(it)
        binding.executePendingBindings()
    }
}

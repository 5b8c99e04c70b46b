/*
 * One-argument callback that ignores its Intent and starts the fragment's image picker launcher
 * with Unit.
 */
package app.ui.cropimage

import android.content.Intent
import app.lang.support.LambdaBase
import com.lantatra.toonavatar.ui.home.cropImage.CropImageFragment

class CropImageLaunchCallback(@JvmField val fragment: CropImageFragment) :
    LambdaBase<Unit>(1), (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        fragment.imagePickerLauncher.launch(Unit)
    }
}

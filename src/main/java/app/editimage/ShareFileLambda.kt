/*
 * Opens the share screen for each produced file by posting a navigation command to the home view
 * model. The file is wrapped in ShareArguments and passed under the key ShareImageArguments.
 */
package app.editimage

import androidx.core.os.bundleOf
import navigation.NavigationCommand
import com.lantatra.toonavatar.R
import com.lantatra.toonavatar.ui.home.editImage.EditImageFragment
import com.lantatra.toonavatar.ui.home.share.ShareArguments
import java.io.File

internal class ShareFileLambda(private val fragment: EditImageFragment): (File) -> Unit {
    override fun invoke(file: File) {
        fragment.homeViewModel.navigationCommands.value =
            NavigationCommand(R.id.shareFragment, null, bundleOf("ShareImageArguments" to ShareArguments(file)))
    }
}

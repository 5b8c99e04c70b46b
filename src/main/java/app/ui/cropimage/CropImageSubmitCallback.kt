package app.ui.cropimage

import android.net.Uri
import app.lang.support.LambdaBase
import com.lantatra.toonavatar.data.remote.model.category.CategoriesResponse
import com.lantatra.toonavatar.data.remote.model.template.TemplatesResponse
import com.lantatra.toonavatar.ui.home.cropImage.CropImageFragment
import java.io.File

class CropImageSubmitCallback(@JvmField val fragment: CropImageFragment) :
    LambdaBase<Unit>(1), (Pair<Pair<File, Uri>, Pair<CategoriesResponse, TemplatesResponse>>) -> Unit {

    override fun invoke(it: Pair<Pair<File, Uri>, Pair<CategoriesResponse, TemplatesResponse>>) {
        // The nested values are passed out of nesting order to match openEditImage's parameters:
        // it.first.second goes last, after both it.second values.
        fragment.homeViewModel.openEditImage(it.first.first,
            it.second.first,
            it.second.second,
            it.first.second)
    }
}

package app.ui.cropimage

import android.net.Uri
import app.lang.support.LambdaBase
import com.lantatra.toonavatar.data.remote.model.category.CategoriesResponse
import com.lantatra.toonavatar.data.remote.model.template.TemplatesResponse
import com.lantatra.toonavatar.ui.home.cropImage.CropImageFragment
import hc.h_2
import functions.l_2
import java.io.File

class CropImageSubmitCallback(@JvmField val fragment: CropImageFragment) :
    LambdaBase<Unit>(1), l_2<h_2<h_2<File, Uri>, h_2<CategoriesResponse, TemplatesResponse>>, Unit> {

    override fun invoke(it: h_2<h_2<File, Uri>, h_2<CategoriesResponse, TemplatesResponse>>) {
        // The nested values are passed out of nesting order to match openEditImage's parameters:
        // it.o.p goes last, after both it.p values.
        fragment.getHomeViewModel().openEditImage(it.o.o,
            it.p.o,
            it.p.p,
            it.o.p)
    }
}

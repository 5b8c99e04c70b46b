/*
 * Appends every template from the arguments' templates response to the caller's list, filling it
 * in place. The response must be non-null.
 */
package app.editimage

import com.lantatra.toonavatar.data.remote.model.template.TemplateItemResponse
import com.lantatra.toonavatar.ui.home.editImage.EditImageArguments

class CollectTemplatesContinuation(
    private val arguments: EditImageArguments,
    private val templates: MutableList<TemplateItemResponse>,
) {
    suspend operator fun invoke() {
        arguments.templatesResponse!!.templates.forEach { response ->
            templates += response
        }
    }
}

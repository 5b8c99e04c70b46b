package app.editimage

import app.binding.CategoryListBinding

/**
 * The layer container of the editor (R.id.layoutImageView).
 */
internal val CategoryListBinding.layoutImageView
    get() = layoutRoot

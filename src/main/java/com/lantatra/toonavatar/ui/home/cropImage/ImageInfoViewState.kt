/*
 * Success carries one flag: whether the crop screen shows a size error.
 */
package com.lantatra.toonavatar.ui.home.cropImage

/**
 * What the crop screen shows about the chosen image.
 */
sealed class ImageInfoViewState {
    class Success(val showSizeError: Boolean) : ImageInfoViewState()
}

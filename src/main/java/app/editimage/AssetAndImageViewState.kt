/*
 * Bundles the background file, asset selection, asset list with its z-index, and the image view
 * state into one immutable value, and a secondary constructor fills in defaults.
 */
package app.editimage

import java.io.File

data class AssetAndImageViewState(
    val backgroundFile: File?,
    val pageVisitedFromShareFragment: Boolean,
    val assetSelected: Boolean,
    val assetListAndZIndex: Pair<List<String?>, Int>,
    val newAssetsImageViewsIdList: List<Any>?,
    val oldAssetsImageViewsIdList: List<Any>?,
    val imageViewState: ToonImageViewState
) {
    /**
     * Starts with no asset selected, an empty asset list, z-index -1, and both id lists null.
     */
    constructor(
        noBackgroundBitmapOrToonBitmap: File?,
        imageViewState: ToonImageViewState
    ) : this(
        noBackgroundBitmapOrToonBitmap,
        false,
        false,
        Pair(listOf(), -1),
        null,
        null,
        imageViewState
    )
}

/*
 * Holds one image view's position, scale, rotation and selection, with unset values left null.
 */
package app.editimage

data class ToonImageViewState(
    var viewId: Int = 58,
    var xStart: Float? = null,
    var yStart: Float? = null,
    var scale: Float? = null,
    var selected: Boolean = true,
    var rotate: Float? = null
)

package com.lantatra.toonavatar.ui.home.cropImage

/**
 * An error event of the crop screen; the type argument is the kind of its message.
 */
class StringEvent<T>

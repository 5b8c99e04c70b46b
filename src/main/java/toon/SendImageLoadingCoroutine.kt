/*
 * Republishes the current page state with imageSending set, or null if none exists.
 */
package toon

import com.lantatra.toonavatar.ui.home.toon.ToonViewModel

fun markImageSending(model: ToonViewModel) {
  val current = model.uiStateSource.value
  val updated = current?.copy(imageSending = true)
  model.uiState.value = updated
}

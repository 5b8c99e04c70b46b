/*
 * Reads ToonFragment's binding on every access, typed as ProcessingBindingBase.
 */
package toon

import app.binding.ProcessingBindingBase
import com.lantatra.toonavatar.ui.home.toon.ToonFragment

val ToonFragment.processingBinding: ProcessingBindingBase
  get() = binding

package com.lantatra.toonavatar.ui.home.editImage

import androidx.fragment.app.Fragment

/**
 * The editor screen.
 */
class EditImageFragment : Fragment()

package com.teltavo.smarty.jacket.editor.views.newonboardingscreen

import androidx.fragment.app.Fragment
import com.teltavo.smarty.jacket.editor.R

/**
 * Onboarding page 1: shows fragment_on_boarding1. The activity's texts and button drive the pages.
 */
class OnBoardingFirstFragment : Fragment(R.layout.fragment_on_boarding1)

package com.teltavo.smarty.jacket.editor.views.newonboardingscreen

import androidx.fragment.app.Fragment
import com.teltavo.smarty.jacket.editor.R

/**
 * Onboarding page 2: shows fragment_on_boarding2. The activity's texts and button drive the pages.
 */
class OnBoardingSecondFragment : Fragment(R.layout.fragment_on_boarding2)

package com.teltavo.smarty.jacket.editor.views.newonboardingscreen

import androidx.fragment.app.Fragment
import com.teltavo.smarty.jacket.editor.R

/**
 * Onboarding page 3: shows fragment_on_boarding3. The activity's texts and button drive the pages.
 */
class OnBoardingThirdFragment : Fragment(R.layout.fragment_on_boarding3)

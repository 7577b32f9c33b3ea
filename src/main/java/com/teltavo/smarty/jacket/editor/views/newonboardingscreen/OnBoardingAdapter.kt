/*
 * Supplies the onboarding pager with its three fragments in a fixed order: first, second, third.
 */
package com.teltavo.smarty.jacket.editor.views.newonboardingscreen

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class OnBoardingAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager) {

    override fun getCount(): Int {
        return NUM_ITEMS
    }

    /**
     * Positions outside 0 to 2 fall back to the first fragment, although getCount limits the pager
     * to three pages.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> OnBoardingFirstFragment()
            1 -> OnBoardingSecondFragment()
            2 -> OnBoardingThirdFragment()
            else -> OnBoardingFirstFragment()
        }
    }

    /**
     * The title is only the index as text, for example "1" for the second page.
     */
    override fun getPageTitle(position: Int): CharSequence {
        return position.toString()
    }

    companion object {
        private const val NUM_ITEMS = 3
    }
}

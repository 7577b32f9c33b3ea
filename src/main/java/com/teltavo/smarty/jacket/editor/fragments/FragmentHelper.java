/*
 * Adds, finds and removes FragmentBase instances by tag in an activity's support fragment manager.
 * Adding replaces whatever fragment already holds the tag, and otherwise adds the new one, with
 * optional enter and exit animations. Finding falls back to the "whole_frag_overlay" tag, and
 * removing reports whether anything was removed.
 */
package com.teltavo.smarty.jacket.editor.fragments;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

public class FragmentHelper {
    public void addBottomOptionsFragment(AppCompatActivity activity, FragmentBase fragment, String tag, int frameLayoutId, boolean isTransition, int enterTransition, int exitTransition){
        FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
        // The lookup only decides between replace and add. A fragment under this tag that is not a
        // FragmentBase makes the cast throw ClassCastException.
        FragmentBase fragmentBase = (FragmentBase) activity.getSupportFragmentManager().findFragmentByTag(tag);
        if(isTransition){
            // Set before add or replace, so the animations apply to that operation.
            fragmentTransaction.setCustomAnimations(enterTransition, exitTransition);
        }
        if(fragmentBase != null) {
            fragmentTransaction.replace(frameLayoutId, fragment, tag);
        }else {
            fragmentTransaction.add(frameLayoutId, fragment, tag);
        }
        // commit schedules the transaction, so the new fragment cannot be found by its tag until
        // the transaction executes.
        fragmentTransaction.commit();
    }

    public FragmentBase getCurrentFragment(AppCompatActivity activity, String tag){
        FragmentBase currentFragment = (FragmentBase) activity.getSupportFragmentManager().findFragmentByTag(tag);
        if (currentFragment == null) {
            // When the given tag matches nothing, the overlay fragment is returned instead, or
            // null if that tag is empty too.
            currentFragment = (FragmentBase) activity.getSupportFragmentManager().findFragmentByTag("whole_frag_overlay");
        }
        return currentFragment;
    }



    public boolean removeFragment(AppCompatActivity activity, String tag){
        FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
        FragmentBase fragmentBase = (FragmentBase) activity.getSupportFragmentManager().findFragmentByTag(tag);
        // Nothing is committed when no fragment holds the tag, and the method returns false.
        if(fragmentBase != null) {
            fragmentTransaction.remove(fragmentBase);
            fragmentTransaction.commit();
            return true;
        } else {
            return false;
        }
    }
}

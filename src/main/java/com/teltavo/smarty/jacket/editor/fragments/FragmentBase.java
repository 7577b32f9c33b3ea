/*
 * An abstract fragment with back-press hooks and an integer id, which each subclass assigns in
 * setFragmentId, called from the constructor.
 */
package com.teltavo.smarty.jacket.editor.fragments;

import androidx.fragment.app.Fragment;

public abstract class FragmentBase extends Fragment {

    int fragmentId;

    public FragmentBase(){
        setFragmentId();
    }

    public abstract boolean backButton();

    public abstract boolean onBackPressed();

    public abstract void setFragmentId();

    public abstract int getFragmentId();

}

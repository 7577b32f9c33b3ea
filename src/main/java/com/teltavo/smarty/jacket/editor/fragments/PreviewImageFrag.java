/*
 * Shows one chosen image file in a full-size preview and opens a full-screen viewer when the
 * preview is tapped. The host activity must implement PreviewImageListener to supply the file and
 * must be a CreativityActivity to remove the fragment. Back, from either entry point, removes the
 * fragment by its tag.
 */
package com.teltavo.smarty.jacket.editor.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.teltavo.smarty.jacket.editor.R;
import com.teltavo.smarty.jacket.editor.databinding.LayoutPreviewImageFragBinding;
import com.teltavo.smarty.jacket.editor.interfaces.PreviewImageListener;
import com.teltavo.smarty.jacket.editor.views.CreativityActivity;
import com.teltavo.smarty.jacket.editor.views.PreviewCreativityActivity;

import java.io.File;

/**
 * Preview of the creation chosen in CreativityActivity, which supplies the file. A tap opens it
 * full screen; back removes the preview.
 */
public class PreviewImageFrag extends FragmentBase {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutPreviewImageFragBinding binding = LayoutPreviewImageFragBinding.inflate(inflater, container, false);
        // The file is read from the host once for each view creation, so the preview shows
        // whatever is selected at that moment.
        File file = ((PreviewImageListener) requireActivity()).getSelectedImage();
        // Glide.with(this) ties the load to this fragment's lifecycle, so it stops when the
        // fragment goes away.
        Glide.with(this).load(file).into(binding.ivPreviewFull);
        // The viewer gets the file's path string under the "path" extra, not the File itself.
        binding.ivPreviewFull.setOnClickListener(v -> startActivity(
                new Intent(requireContext(), PreviewCreativityActivity.class).putExtra("path", file.getPath())));
        return binding.getRoot();
    }

    /**
     * Removes the preview by the tag "whole_frag_preview" and returns true in every case.
     */
    @Override
    public boolean backButton() {
        ((CreativityActivity) requireActivity()).removeFragment("whole_frag_preview");
        return true;
    }

    @Override
    public boolean onBackPressed() {
        return backButton();
    }

    /**
     * fragmentId is a field of FragmentBase; here it becomes the id of the preview container.
     */
    @Override
    public void setFragmentId() {
        fragmentId = R.id.fl_container_prev;
    }

    @Override
    public int getFragmentId() {
        return fragmentId;
    }
}

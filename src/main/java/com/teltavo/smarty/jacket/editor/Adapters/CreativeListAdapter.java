/*
 * Shows a list of saved image paths, loading each picture with Glide, and wires four controls on
 * every row. Tapping the picture reports the file and its current position to the
 * CreativeItemListener. Share hands the path to ExtensionsKt.share. Delete removes the file and
 * tells the host screen. "Use now" decodes the file for MainEditorActivity. The adapter never
 * changes pathList itself, so after a deletion the owner must update the list and notify the
 * adapter.
 */
package com.teltavo.smarty.jacket.editor.Adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.teltavo.smarty.jacket.editor.MyConstants;
import com.teltavo.smarty.jacket.editor.databinding.ItemCrativityListBinding;
import com.teltavo.smarty.jacket.editor.interfaces.DeletedClickListner;
import com.teltavo.smarty.jacket.editor.listeners.CreativeItemListener;
import com.teltavo.smarty.jacket.editor.utils.ExtensionsKt;
import com.teltavo.smarty.jacket.editor.views.MainEditorActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * Grid of saved files. A tap on the picture previews it; share, delete and "use now" act on the
 * file. The context must be the screen that listens for deletions.
 */
public class CreativeListAdapter extends RecyclerView.Adapter<CreativeListAdapter.ViewHolder> {
    private final Context context;
    private final CreativeItemListener listener;
    private final ArrayList<String> pathList;

    public CreativeListAdapter(Context context, CreativeItemListener listener, ArrayList<String> pathList) {
        this.context = context;
        this.listener = listener;
        this.pathList = pathList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemCrativityListBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String path = pathList.get(position);
        Glide.with(context).load(path).into(holder.binding.imageView);
        // getAdapterPosition is read at tap time, not at bind time, so the index reported follows
        // later moves. It is RecyclerView.NO_POSITION (-1) if the row is being removed.
        holder.binding.imageView.setOnClickListener(v -> listener.onItemClick(new File(path), holder.getAdapterPosition()));
        holder.binding.share.setOnClickListener(v -> ExtensionsKt.share(context, path, ExtensionsKt.SharePackage));
        holder.binding.delete.setOnClickListener(v -> {
            // File.delete returns false when the file could not be removed; in that case no one is
            // told. The cast throws ClassCastException unless the context implements
            // DeletedClickListner.
            if (new File(path).delete())
                ((DeletedClickListner) context).ImageDeleted();
        });
        // The file becomes the editor's photo, as a freshly cropped one would.
        holder.binding.useNow.setOnClickListener(v -> {
            // BitmapFactory.decodeFile returns null when the file is missing or cannot be decoded,
            // so selected_img can be null here.
            MyConstants.selected_img = BitmapFactory.decodeFile(path);
            // processedBitmap is cleared so that the decoded file is the only picture handed on.
            MyConstants.processedBitmap = null;
            context.startActivity(new Intent(context, MainEditorActivity.class));
        });
    }

    @Override
    public int getItemCount() {
        // The count always follows pathList as it is now. A removal made without a notify call
        // leaves bound rows pointing at stale positions.
        return pathList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemCrativityListBinding binding;

        ViewHolder(ItemCrativityListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

/*
 * Shows a list of background image file names, loading each image from the app's "Background/"
 * assets folder as its row is bound. onCreateViewHolder inflates one row and its holder caches the
 * views. onBindViewHolder then decodes the image, sets the badge and wires a click that logs an
 * analytics event and passes the decoded drawable to the callback. The row count follows the list
 * passed in, which the adapter holds by reference rather than copying.
 */
package com.teltavo.smarty.jacket.editor.Adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavo.smarty.jacket.editor.BaseApplication;
import com.teltavo.smarty.jacket.editor.R;
import com.teltavo.smarty.jacket.editor.manager.AnalyticsManager;
import com.teltavo.smarty.jacket.editor.views.BackgroundActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class BackgroundAdapter extends RecyclerView.Adapter<BackgroundAdapter.BackgroundViewHolder> {

    private final Context mContext;
    private final ArrayList<String> mList;
    private final OnBackgroundItemClick listner;


    /**
     * The first parameter is typed as BackgroundActivity, so only that activity can build this
     * adapter. Image loading in onBindViewHolder reads assets through
     * BaseApplication.getContext(), not through this stored context.
     */
    public BackgroundAdapter(BackgroundActivity mContext, ArrayList<String> mList, OnBackgroundItemClick listner) {
        this.mContext = mContext;
        this.mList = mList;
        this.listner = listner;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(BackgroundViewHolder holder, int position) {
        // Items at positions 2 and 6 carry the "pro" badge
        if (position == 2 || position ==6){
            holder.tvPro.setVisibility(View.VISIBLE);
        }else{
            holder.tvPro.setVisibility(View.GONE);
        }
        // If the asset fails to open, drawable stays null. The view then keeps its previous drawable and
        // a click hands null to the listener.
        Drawable drawable = null;
        try {
            // Each list entry must be a file name relative to the Background assets folder. For
            // example, "bg1.png" opens "Background/bg1.png". The file is decoded again on every
            // bind, not cached.
            InputStream in = BaseApplication.getContext().getAssets().open("Background/"+mList.get(position));
            drawable = Drawable.createFromStream(in,null);
            in.close();
            holder.image.setImageDrawable(drawable);
        } catch (IOException ex) {
            Log.i("Exception", "BackgroundAdapter onBindViewHolder"+ex.getMessage());
        }
        // The lambda needs an effectively final copy because drawable is reassigned inside the try.
        Drawable finalDrawable = drawable;
        // The listener is replaced on every bind. A recycled view therefore reports the drawable
        // of the position it now shows, not the one it showed before.
        holder.image.setOnClickListener(v -> {
            AnalyticsManager.getInstance().sendAnalytics("BackgroundAdapter","itemClick_open");
            listner.onBackgroundClick(finalDrawable);
        });
    }

    @Override
    public BackgroundAdapter.BackgroundViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.background_list_item,viewGroup,false);
        return new BackgroundViewHolder(view);

    }


    /**
     * Holds the row's views, looked up once by id so later binds avoid repeated findViewById
     * calls.
     */
    public class BackgroundViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView image;
        CardView cardView;
        TextView tvPro;
        public BackgroundViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.item_img);
            cardView = itemView.findViewById(R.id.card_dot);
            tvPro = itemView.findViewById(R.id.tvPro);
        }
    }

    /**
     * Receives the drawable decoded when the tapped row was bound, which can be null.
     */
    public interface OnBackgroundItemClick {
        public void onBackgroundClick(Drawable front);
    }

}

/*
 * Shows named items as tabs in a RecyclerView, with one tab drawn as selected (blue background,
 * white text) and the rest grey with black text. The adapter holds the selected position. Each
 * holder's bind reads it to pick colours. A tap moves the selection, asks the adapter to redraw
 * the old tab and reports the tapped name and model to the listener.
 */
package com.teltavo.smarty.jacket.editor.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavo.smarty.jacket.editor.R;
import com.teltavo.smarty.jacket.editor.interfaces.OnItemClickListener;
import com.teltavo.smarty.jacket.editor.model.ItemModel;

import java.util.ArrayList;

public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemViewHolder> {
    ArrayList<ItemModel> list;
    Context context;
    OnItemClickListener mListeners;
    String type;
    /**
     * Position of the selected tab. Starting at 0 draws the first tab as selected before any tap;
     * a value of -1 draws every tab grey.
     */
    private int checkedPosition = 0;

    public ItemAdapter(Context context, ArrayList<ItemModel> list, OnItemClickListener mListeners, String type) {
        this.context = context;
        this.list = list;
        this.mListeners = mListeners;
        this.type = type;
    }


    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.top_tab_view, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        holder.bind(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void getSelected() {
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout itemCard;
        private TextView itemText;

        public ItemViewHolder(View itemView) {
            super(itemView);
            itemCard = itemView.findViewById(R.id.itemCard);
            itemText = itemView.findViewById(R.id.itemText);
        }

        public void bind(ItemModel model) {
            // Colours are set on every bind, in every branch, because holders are reused and would
            // otherwise keep another row's colours.
            if (checkedPosition == -1) {
                itemCard.setBackground(context.getResources().getDrawable(R.drawable.gray_shape));
                itemText.setTextColor(context.getResources().getColor(R.color.blackColor));
            } else {
                if (checkedPosition == getAdapterPosition()) {
                    itemCard.setBackground(context.getResources().getDrawable(R.drawable.blue_shape));
                    itemText.setTextColor(context.getResources().getColor(R.color.whiteColor));
                } else {
                    itemCard.setBackground(context.getResources().getDrawable(R.drawable.gray_shape));
                    itemText.setTextColor(context.getResources().getColor(R.color.blackColor));
                }
            }
            itemText.setText(model.getItemName());


            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The tapped view turns blue at once, without waiting for a rebind. The
                    // listener is told only when the tap changes the selection, so tapping the
                    // selected tab again does nothing more.
                    itemCard.setBackground(context.getResources().getDrawable(R.drawable.blue_shape));
                    itemText.setTextColor(context.getResources().getColor(R.color.whiteColor));
                    if (checkedPosition != getAdapterPosition()) {
                        // The old position is redrawn before checkedPosition is overwritten; in
                        // the other order the new tab would be refreshed and the old one would
                        // stay blue. Example: with tab 0 selected, tapping tab 3 rebinds tab 0
                        // grey, then sets checkedPosition to 3.
                        notifyItemChanged(checkedPosition);
                        checkedPosition = getAdapterPosition();
                        mListeners.itemClick( model.getItemName(),model );
                    }
                }
            });
        }
    }
}

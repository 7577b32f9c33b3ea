/*
 * Shows a fixed list of categories as rows with their labels, painting one selected row blue with
 * white text and the rest gray with black text. A tap tells the listener first, then moves the
 * selection and rebinds every row.
 */
package com.teltavo.smarty.jacket.editor.smarty_revamp.presentation.components

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teltavo.smarty.jacket.editor.R
import com.teltavo.smarty.jacket.editor.smarty_revamp.domain.dto.AssetsCategoryDomain

class AssetsCategoryAdapter(
    private var selectedPosition: Int = 0,
    private val data: List<AssetsCategoryDomain>,
    private val itemClickListener: ItemClickListener
) :
    RecyclerView.Adapter<AssetsCategoryAdapter.ViewHolder>() {

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(R.id.christmasText)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.textView.text = item.label
        holder.itemView.setOnClickListener {
            itemClickListener.onItemClick(position, data[position])
            selectedPosition = holder.adapterPosition
            // A full rebind repaints both the previously selected row and the newly selected one.
            notifyDataSetChanged()
        }

        // Both branches set the background and the text color because recycled views keep the
        // styling of the row they last showed.
        if (selectedPosition == position) {
            holder.itemView.setBackgroundResource(R.drawable.blue_shape)
            holder.textView.setTextColor(
                holder.itemView.context.getColor(
                    R.color.whiteColor
                )
            )
        } else {
            holder.itemView.setBackgroundResource(R.drawable.gray_shape)
            holder.textView.setTextColor(
                holder.itemView.context.getColor(
                    R.color.blackColor
                )
            )
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.horizontal_style_item, parent, false)
        )
    }

    override fun getItemCount() = data.size
}

/*
 * Binds a list of editing tools, each an image path and a label, to rows inflated from
 * tools_design, loading the image with Glide and reporting taps by position through an optional
 * lambda. The base adapter can take a new list through updateList, which redraws every row. The
 * subclass fills the list and sets the lambda in its constructor, so its listener gets both the
 * position and the tapped model.
 */
package com.teltavo.smarty.jacket.editor.Adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.teltavo.smarty.jacket.editor.R
import com.teltavo.smarty.jacket.editor.interfaces.EditingToolListener
import com.teltavo.smarty.jacket.editor.smarty_revamp.presentation.components.EditingToolModel

open class EditingTagToolAdapter : RecyclerView.Adapter<EditingTagToolAdapter.EditingViewHolder>() {

    /**
     * updateList replaces this reference with the list it is given, while the subclass stores its
     * own mutable copy of the constructor list.
     */
    var toolList: MutableList<EditingToolModel> = mutableListOf()
    /**
     * While this is null, taps do nothing because the call is null-safe.
     */
    var onItemClickLambda: ((position: Int) -> Unit)? = null

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(categories: MutableList<EditingToolModel>) {
        toolList = categories
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return toolList.size
    }

    override fun onBindViewHolder(holder: EditingViewHolder, position: Int) {
        val item = toolList[position]
        // For example, a stored path of a\b.png is loaded as a/b.png.
        val fixUrl = item.image.replace("\\", "/")  // Fixing the URL directly in memory
        Glide.with(holder.itemView.context)
            .load(fixUrl)
            .into(holder.image)

        holder.txt.text = item.text
        holder.itemView.setOnClickListener {
            // The position is the one captured when this row was bound.
            onItemClickLambda?.invoke(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditingViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.tools_design, parent, false)
        return EditingViewHolder(view)
    }

    inner class EditingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var image: ImageView = itemView.findViewById<ImageView>(R.id.ivToolThumbnail)
        var txt: TextView = itemView.findViewById<TextView>(R.id.tvToolName)
    }
}

/**
 * The editor's form of the same adapter: the list and the tap listener come with the constructor.
 */
class EditingToolAdapter(context: Context, list: List<EditingToolModel>, listener: EditingToolListener) : EditingTagToolAdapter() {
    init {
        toolList = list.toMutableList()
        // The model is looked up in toolList at tap time, so a later updateList changes which
        // model the listener receives.
        onItemClickLambda = { listener.onToolClick(it, toolList[it]) }
    }
}

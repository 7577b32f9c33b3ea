/*
 * Lists languages, each with a flag drawable and a name string resource, and highlights at most
 * one chosen row. A tap on a row calls notifyPosition. It shows the continue button, records the
 * position, passes it to the optional onLanguageSelected callback and redraws every row. Binding
 * then gives the selected row the orange background with white text, and every other row the
 * unselected background with dark text.
 */
package com.teltavo.smarty.jacket.editor.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teltavo.smarty.jacket.editor.R
import com.teltavo.smarty.jacket.editor.manager.SharedPreferencesManager
import com.teltavo.smarty.jacket.editor.model.LanguageModel

class LanguageAdapter(val languageList: ArrayList<LanguageModel>, val context: Context, val btnContinue: Button) : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {
    val sharedPreferencesManager: SharedPreferencesManager? = SharedPreferencesManager.getInstance()
    var onLanguageSelected: ((position: Int) -> Unit)? = null
    /**
     * No adapter position equals -1, so until the first tap every row binds as unselected.
     */
    var selectedPosition = -1

    override fun getItemCount(): Int {
        return languageList.size
    }
    fun notifyPosition(adapterPosition: Int) {
        btnContinue.visibility = View.VISIBLE
        selectedPosition = adapterPosition
        onLanguageSelected?.let { it(selectedPosition) }
        // A full redraw is needed because the previously selected row must also rebind to lose its
        // highlight.
        notifyDataSetChanged()
    }
    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        holder.bind(position)
        holder.rlMain.setOnClickListener {
            notifyPosition(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.language_design, parent, false)
        return LanguageViewHolder(view)
    }

   inner class LanguageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var rlMain : RelativeLayout
        lateinit var tvLanguage : TextView
        lateinit var ivLanguage : ImageView
        init {
            rlMain = itemView.findViewById(R.id.rlMain)
            tvLanguage = itemView.findViewById(R.id.tvLanguage)
            ivLanguage = itemView.findViewById(R.id.ivLanguage)
        }
        /**
         * flag and languageName hold resource ids: the first is resolved as a drawable and the
         * second as a string.
         */
        fun bind(position: Int) {
            ivLanguage.setImageDrawable(itemView.context.resources.getDrawable(languageList[position].flag))
            tvLanguage.text = context.getString(languageList[position].languageName)
            // The when branch matches on the value of selectedPosition. For example, with
            // selectedPosition 2, only the row at position 2 takes the highlighted branch.
            when (position) {
                selectedPosition -> {

                    rlMain.setBackground(context.resources.getDrawable(R.drawable.ripple_orange_language))
                    tvLanguage.setTextColor(context.getColor(R.color.whiteColor))
                }
                else -> {
                    rlMain.setBackground(context.resources.getDrawable(R.drawable.ripple_unselected_language))
                    tvLanguage.setTextColor(context.getColor(R.color.dark_black))
                }
            }
        }
    }
}

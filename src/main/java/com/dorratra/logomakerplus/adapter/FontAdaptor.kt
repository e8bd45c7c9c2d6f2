/*
 * Lists fonts as item_font rows whose TextView is drawn in each font, loaded from the activity's
 * assets by the path in FontModel.font. RecyclerView sizes the list through getItemCount, inflates
 * rows in onCreateViewHolder and fills them via bindData, and tapping a row passes its index to
 * OnFontClick.
 */
package com.dorratra.logomakerplus.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorratra.logomakerplus.R
import com.dorratra.logomakerplus.model.FontModel
import com.dorratra.logomakerplus.ui.CreateLogoActivity

class FontAdaptor(
    private val contexts: CreateLogoActivity,
    fontList: List<FontModel>,
    private var listener: OnFontClick
): RecyclerView.Adapter<FontAdaptor.MyViewHolder>() {

    private var fontList: MutableList<FontModel>? = fontList as MutableList<FontModel>

    override fun getItemCount(): Int {
        return fontList!!.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bindData(fontList!![position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_font, parent, false))
    }

    inner class MyViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        private val textView: TextView = view.findViewById(R.id.textView)

        fun bindData(fontItem: FontModel, position: Int) {
            // Builds a new Typeface from the asset path on every bind, recycled holders included.
            textView.typeface = Typeface.createFromAsset(contexts.assets, fontItem.font)
            textView.setOnClickListener {
                // Sends the index captured at bind time, so the caller has to resolve it against
                // its own font list.
                listener.onFontClick(position)
            }
        }
    }

    interface OnFontClick {
        fun onFontClick(position: Int)
    }

}

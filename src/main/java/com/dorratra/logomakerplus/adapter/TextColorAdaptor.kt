/*
 * Shows one tinted color swatch per ColorModel in a RecyclerView, inflating item_color for each
 * holder, and on a tap runs animateButtons on that swatch and reports the row's position to an
 * OnTextColorClick listener.
 */
package com.dorratra.logomakerplus.adapter

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dorratra.logomakerplus.R
import com.dorratra.logomakerplus.constant.animateButtons
import com.dorratra.logomakerplus.model.ColorModel
import com.dorratra.logomakerplus.ui.CreateLogoActivity

class TextColorAdaptor(private val contexts: CreateLogoActivity, colorList: List<ColorModel>,
                       private var listener: OnTextColorClick
) : RecyclerView.Adapter<TextColorAdaptor.MyViewHolder>() {

    /**
     * Kept as a nullable mutable reference, but getItemCount and onBindViewHolder dereference it
     * with !!, so it must stay non-null while the adapter is attached.
     */
    private var colorList: MutableList<ColorModel>? = colorList as MutableList<ColorModel>

    interface OnTextColorClick{
        fun onTextColorClick(position: Int)
    }
    override fun getItemCount(): Int {
        return colorList!!.size
    }
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bindData(colorList!![position], position)
    }
    inner class MyViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        private val image: ImageView = view.findViewById(R.id.image)
        fun bindData(colorItem: ColorModel, position: Int) {
            // SRC_IN keeps the drawable's alpha shape and paints every visible pixel with
            // colorItem.color, so one swatch image serves every color.
            image.setColorFilter(colorItem.color, PorterDuff.Mode.SRC_IN)
            image.setOnClickListener {
                animateButtons(contexts,image)
                // The listener gets only the index captured at bind time, not the ColorModel, so
                // it has to look the color up in a list with the same order.
                listener.onTextColorClick(position)
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_color, parent, false)
        return MyViewHolder(view)
    }
}

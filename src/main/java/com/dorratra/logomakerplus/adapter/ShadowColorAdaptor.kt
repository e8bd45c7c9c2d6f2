/*
 * Shows color swatches by tinting each item_color image with its ColorModel color, and reports
 * taps to an OnShadowColorClick listener. It accepts any Context, which animateButtons receives
 * for the tap animation.
 */
package com.dorratra.logomakerplus.adapter

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dorratra.logomakerplus.R
import com.dorratra.logomakerplus.constant.animateButtons
import com.dorratra.logomakerplus.model.ColorModel

class ShadowColorAdaptor(
    private val contexts: Context,
    colorList: List<ColorModel>,
    private var listener: OnShadowColorClick
) : RecyclerView.Adapter<ShadowColorAdaptor.MyViewHolder>() {

    /**
     * getItemCount and onBindViewHolder assert this list is non-null with !! and read it live, so
     * changes to the caller's list appear after a notify call.
     */
    private var colorList: MutableList<ColorModel>? = colorList as MutableList<ColorModel>

    override fun getItemCount(): Int {
        return colorList!!.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bindData(colorList!![position], position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        val view: View = inflater.inflate(R.layout.item_color, parent, false)

        return MyViewHolder(view)
    }

    inner class MyViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        private var image: ImageView = view.findViewById(R.id.image)

        fun bindData(colorItem: ColorModel, position: Int) {
            // With SRC_IN, transparent pixels stay transparent and every opaque pixel becomes
            // colorItem.color.
            image.setColorFilter(
                colorItem.color,
                PorterDuff.Mode.SRC_IN
            )

            // Each tap animates the swatch first and then passes on the bound position.
            image.setOnClickListener {
                animateButtons(contexts, image)
                listener.onShadowColorClick(position)
            }
        }

    }

    interface OnShadowColorClick {
        fun onShadowColorClick(position: Int)
    }
}

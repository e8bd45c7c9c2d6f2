/*
 * Shows a second list of color swatches, built like GraphicColor1Adaptor: each item_color row's
 * image is tinted with ColorModel.color, and a tap animates the swatch and then reports the index
 * to OnGraphicGradientClick. The only difference is the false flag, which lets the shared listener
 * separate taps here from taps in the other list.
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
import com.dorratra.logomakerplus.listener.OnGraphicGradientClick
import com.dorratra.logomakerplus.model.ColorModel
import com.dorratra.logomakerplus.ui.CreateLogoActivity

class GraphicColor2Adaptor(
    private val contexts: CreateLogoActivity,
    colorList: List<ColorModel>,
    private var listener: OnGraphicGradientClick
): RecyclerView.Adapter<GraphicColor2Adaptor.MyViewHolder>() {

    private var colorList: MutableList<ColorModel>? = colorList as MutableList<ColorModel>

    override fun getItemCount(): Int {
        return colorList!!.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bindData(colorList!![position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_color, parent, false))
    }

    inner class MyViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        private val image: ImageView = view.findViewById(R.id.image)

        fun bindData(colorItem: ColorModel, position: Int) {
            // Tints through SRC_IN, so the color takes the image's alpha outline, and fully
            // transparent pixels stay transparent whatever the color.
            image.setColorFilter(colorItem.color, PorterDuff.Mode.SRC_IN)
            image.setOnClickListener {
                // Calls animateButtons first and the listener after it, both inside the same click
                // handler.
                animateButtons(contexts, image)
                // The false flag marks this list, and the index refers to colorList.
                listener.onGraphicGradientClick(
                    position,
                    false
                )
            }
        }
    }

}

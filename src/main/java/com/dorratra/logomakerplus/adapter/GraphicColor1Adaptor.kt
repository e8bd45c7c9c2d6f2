/*
 * Shows color swatches in item_color rows by tinting each row's image with ColorModel.color. A tap
 * plays animateButtons on the swatch and then calls the shared OnGraphicGradientClick with the
 * index and true. GraphicColor2Adaptor does the same with false, so one listener can tell which of
 * the two lists was tapped.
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

class GraphicColor1Adaptor(
    private val contexts: CreateLogoActivity,
    colorList: List<ColorModel>,
    private var listener: OnGraphicGradientClick
): RecyclerView.Adapter<GraphicColor1Adaptor.MyViewHolder>() {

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
            // SRC_IN keeps only the image's own shape and fills it with the color: with
            // 0xFFFF0000, opaque pixels turn red and transparent ones stay clear.
            image.setColorFilter(colorItem.color, PorterDuff.Mode.SRC_IN)
            image.setOnClickListener {
                animateButtons(contexts, image)
                // The true flag marks this list, and the index refers to colorList.
                listener.onGraphicGradientClick(
                    position,
                    true
                )
            }
        }
    }

}

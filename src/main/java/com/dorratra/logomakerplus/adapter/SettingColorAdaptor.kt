/*
 * Shows color swatches by tinting each item's image with its ColorModel color. On a tap it plays
 * animateButtons on the swatch and then tells an OnSettingColorClick listener which position was
 * chosen.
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

class SettingColorAdaptor(
    private val contexts: CreateLogoActivity,
    colorList: List<ColorModel>,
    private var listener: OnSettingColorClick
) : RecyclerView.Adapter<SettingColorAdaptor.MyViewHolder>() {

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
            // SRC_IN keeps the image's alpha and replaces its color, so the swatch keeps the
            // drawable's shape but shows only colorItem.color.
            image.setColorFilter(
                colorItem.color,
                PorterDuff.Mode.SRC_IN
            )

            // The animation starts before the callback, and both run on every tap; the position is
            // the one from the last bind, not re-read from the holder.
            image.setOnClickListener {
                animateButtons(contexts, image)
                listener.onSettingColorClick(position)
            }
        }

    }

    interface OnSettingColorClick {
        fun onSettingColorClick(position: Int)
    }
}

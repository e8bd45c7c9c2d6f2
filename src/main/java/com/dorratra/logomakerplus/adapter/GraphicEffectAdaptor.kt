/*
 * Shows background-effect thumbnails in item_logo rows, loading each BgEffectModel.bgEffect with
 * Glide into the row's ImageView. It follows the same pattern as GraphicBgAdaptor but takes its
 * own model and OnBgEffectClick listener, so the activity receives effect taps separately from
 * background taps. RecyclerView calls getItemCount, onCreateViewHolder and onBindViewHolder, which
 * passes the model and its index to bindData.
 */
package com.dorratra.logomakerplus.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dorratra.logomakerplus.R
import com.dorratra.logomakerplus.model.BgEffectModel
import com.dorratra.logomakerplus.ui.CreateLogoActivity

class GraphicEffectAdaptor(
    private val contexts: CreateLogoActivity,
    bgEffectList: List<BgEffectModel>,
    private var listener: OnBgEffectClick
): RecyclerView.Adapter<GraphicEffectAdaptor.MyViewHolder>() {

    private var bgEffectList: MutableList<BgEffectModel>? = bgEffectList as MutableList<BgEffectModel>
    /**
     * Shared by every row: load_image is shown while a thumbnail loads and stays if the load
     * fails.
     */
    private var options: RequestOptions? = RequestOptions()
        .placeholder(R.drawable.load_image)
        .error(R.drawable.load_image)

    override fun getItemCount(): Int {
        return bgEffectList!!.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bindData(bgEffectList!![position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_logo, parent, false))
    }

    inner class MyViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        private val image: ImageView = view.findViewById(R.id.image)

        fun bindData(bgEffectItem: BgEffectModel, position: Int) {
            // Loading into a recycled ImageView replaces the request that row held before.
            Glide.with(contexts)
                .load(bgEffectItem.bgEffect)
                .apply(options!!)
                .into(image)

            image.setOnClickListener {
                // The index is fixed at bind time and follows the order of bgEffectList.
                listener.onBgEffectClick(position)
            }
        }
    }

    interface OnBgEffectClick {
        fun onBgEffectClick(position: Int)
    }

}

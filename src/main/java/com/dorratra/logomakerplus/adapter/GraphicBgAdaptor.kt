/*
 * Shows background thumbnails in item_logo rows, loading each BgModel.background image with Glide
 * into the row's ImageView. RecyclerView drives getItemCount, onCreateViewHolder and
 * onBindViewHolder, which hands the model and its index to bindData. Tapping a thumbnail reports
 * that index to OnBackgroundClick, and the caller maps it back to its list.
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
import com.dorratra.logomakerplus.model.BgModel
import com.dorratra.logomakerplus.ui.CreateLogoActivity

class GraphicBgAdaptor(
    private val contexts: CreateLogoActivity,
    bgList: List<BgModel>,
    private var listener: OnBackgroundClick
): RecyclerView.Adapter<GraphicBgAdaptor.MyViewHolder>() {

    private var bgList: MutableList<BgModel>? = bgList as MutableList<BgModel>
    /**
     * One set of request options is shared by every row: the load_image drawable shows while an
     * image loads and stays if the load fails.
     */
    private var options: RequestOptions? = RequestOptions()
        .placeholder(R.drawable.load_image)
        .error(R.drawable.load_image)

    override fun getItemCount(): Int {
        return bgList!!.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bindData(bgList!![position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_logo, parent, false))
    }

    inner class MyViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        private val image: ImageView = view.findViewById(R.id.image)

        fun bindData(bgItem: BgModel, position: Int) {
            // Glide ties the request to the activity's lifecycle, and loading into a recycled
            // ImageView replaces the request that row held before.
            Glide.with(contexts)
                .load(bgItem.background)
                .apply(options!!)
                .into(image)

            image.setOnClickListener {
                listener.onBackgroundClick(position)
            }
        }
    }

    interface OnBackgroundClick {
        fun onBackgroundClick(position: Int)
    }

}

/*
 * Displays saved logos as images that Glide loads from each item's path, and passes the tapped
 * position to an OnClickEvent callback. Glide requests are bound to the SavedLogosActivity passed
 * in. The shared options show load_image while an image loads and when loading fails.
 */
package com.dorratra.logomakerplus.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dorratra.logomakerplus.R
import com.dorratra.logomakerplus.model.SavedLogoModel
import com.dorratra.logomakerplus.ui.SavedLogosActivity

class SavedLogosAdaptor(
    private val contexts: SavedLogosActivity,
    logosList: List<SavedLogoModel>,
    private var clickEvent: OnClickEvent
) : RecyclerView.Adapter<SavedLogosAdaptor.MyViewHolder>() {

    /**
     * The cast keeps a reference to the caller's list, so the item count and binding follow
     * whatever that list holds when RecyclerView asks.
     */
    private var logosList: MutableList<SavedLogoModel>? = logosList as MutableList<SavedLogoModel>
    private var options: RequestOptions? = RequestOptions().placeholder(R.drawable.load_image)
        .error(R.drawable.load_image)

    override fun getItemCount(): Int {
        return logosList!!.size
    }

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bindData(logosList!![position], position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        val view: View = inflater.inflate(R.layout.item_saved_logo, parent, false)

        return MyViewHolder(view)
    }

    inner class MyViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        private var image: ImageView = view.findViewById(R.id.image)

        fun bindData(logoItem: SavedLogoModel, position: Int) {
            logoItem.apply {
                Glide.with(contexts)
                    .load(this.path)
                    .apply(options!!)
                    .into(image)
            }

            // The position is the one captured at bind time, so the callback receives the index
            // this row was last bound to.
            image.setOnClickListener {
                clickEvent.onClickEvent(position)
            }
        }

    }

    interface OnClickEvent {
        fun onClickEvent(position: Int)
    }
}

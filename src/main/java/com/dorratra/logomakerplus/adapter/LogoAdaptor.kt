package com.dorratra.logomakerplus.adapter

import android.annotation.SuppressLint
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dorratra.logomakerplus.R
import com.dorratra.logomakerplus.model.LogoModel
import com.dorratra.logomakerplus.ui.CreateLogoActivity

class LogoAdaptor(
    private val contexts: CreateLogoActivity,
    logoList: List<LogoModel>,
    private var listener: OnLogoClick
) : RecyclerView.Adapter<LogoAdaptor.MyViewHolder>() {

    /**
     * The cast does not copy, so this adapter reads the caller's list instance and sees any later
     * changes to it.
     */
    private var logoList: MutableList<LogoModel>? = logoList as MutableList<LogoModel>
    private var options: RequestOptions? = RequestOptions().placeholder(R.drawable.load_image)
        .error(R.drawable.load_image)

    override fun getItemCount(): Int {
        return logoList!!.size
    }

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The position indexes logoList directly, so the list must not shrink without the adapter
        // being notified.
        holder.bindData(logoList!![position], position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        val view: View = inflater.inflate(R.layout.item_logo, parent, false)

        return MyViewHolder(view)
    }

    inner class MyViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        private var image: ImageView = view.findViewById(R.id.image)

        fun bindData(logoItem: LogoModel, position: Int) {
            logoItem.apply {
                // A null bitmap loads the load_image picture in place of the row's previous logo.
                this.bitmap?.let {
                    Glide.with(contexts)
                        .load(this.bitmap)
                        .apply(options!!)
                        .into(image)
                } ?: Glide.with(contexts).load(R.drawable.load_image).into(image)
            }

            // Only report clicks on items that show a real logo, not the placeholder
            image.setOnClickListener {
                // Both constant states are asserted non-null with !!, so a drawable without one
                // throws here. A row without a bitmap has no logo to add, so it reports nothing.
                if (logoItem.bitmap != null && ResourcesCompat.getDrawable(
                        view.resources,
                        R.drawable.load_image,
                        null
                    )?.constantState!! != BitmapDrawable(view.resources, logoItem.bitmap)
                        .constantState!!
                ) {
                    // This reports the position captured when the holder was bound, not a position
                    // re-read at click time.
                    listener.onLogoClick(position)
                }
            }
        }

    }

    /**
     * Receives the index of the clicked logo in logoList.
     */
    interface OnLogoClick {
        fun onLogoClick(position: Int)
    }
}

/*
 * Shows logo category names as a list of text buttons in which one row is drawn as selected, and
 * reports taps by position to an OnLogoCategoryClick listener. Selection lives in each item's
 * isEnable flag together with lastPosition, the index the adapter treats as current. A tap clears
 * the flag on the previous index and records the new one, while setLastPosition both records an
 * index and sets its flag. bindData then draws flagged items with white text on btn_shape_ and all
 * others with black text on btn_shape.
 */
package com.dorratra.logomakerplus.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.dorratra.logomakerplus.R
import com.dorratra.logomakerplus.model.LogoCategories

class LogoCategoryAdaptor(
    logoCategoryList: ArrayList<LogoCategories>,
    private var listener: OnLogoCategoryClick
) : RecyclerView.Adapter<LogoCategoryAdaptor.MyViewHolder>() {

    private var logoCategoryList: List<LogoCategories>? = logoCategoryList
    private var options: RequestOptions? = RequestOptions().placeholder(R.drawable.load_image)
        .error(R.drawable.load_image)

    /**
     * -1 means nothing has been selected yet, so the first tap has no earlier row to clear.
     */
    private var lastPosition = -1

    override fun getItemCount(): Int {
        return logoCategoryList?.size ?: 0
    }

    /**
     * Throws if lastPos is outside the list; when the list is null, only the index is stored and
     * that row is refreshed.
     */
    fun setLastPosition(lastPos: Int) {
        this.lastPosition = lastPos
        logoCategoryList?.let {
            it[lastPos].isEnable = true
        }
        notifyItemChanged(lastPosition)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bindData(logoCategoryList!![position], position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        val view: View = inflater.inflate(R.layout.item_category, parent, false)

        return MyViewHolder(view)
    }

    inner class MyViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        private var txtCategoryName: TextView = view.findViewById(R.id.txtCategoryName)


        fun bindData(item: LogoCategories, position: Int) {
            if (item.isEnable) {
                txtCategoryName.setTextColor(
                    ResourcesCompat.getColor(
                        view.resources,
                        R.color.colorWhite,
                        null
                    )
                )
                txtCategoryName.background =
                    ResourcesCompat.getDrawable(view.resources, R.drawable.btn_shape_, null)
            } else {
                txtCategoryName.setTextColor(
                    ResourcesCompat.getColor(
                        view.resources,
                        R.color.colorBlack,
                        null
                    )
                )
                txtCategoryName.background =
                    ResourcesCompat.getDrawable(view.resources, R.drawable.btn_shape, null)
            }
            txtCategoryName.text = item.categoryName

            txtCategoryName.setOnClickListener {
                // Example: with row 2 selected, tapping row 5 sets row 2's flag to false and
                // redraws it black, then stores 5; row 5's own flag is not set here.
                if (lastPosition != -1) {
                    logoCategoryList?.let {
                        it[lastPosition].isEnable = false
                    }
                    notifyItemChanged(lastPosition)
                }
                lastPosition = position
                listener.onLogoCategoryClick(position)
            }
        }

    }

    interface OnLogoCategoryClick {
        fun onLogoCategoryClick(position: Int)
    }
}

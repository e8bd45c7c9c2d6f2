/*
 * Rewrites the rating dialog's message and button text as the stars change, putting the rating
 * into one of three bands: zero, at or above the dialog's maxRating, or anything between.
 */
package app.dialog.listeners

import android.widget.RatingBar
import com.dorratra.logomakerplus.R
import com.dorratra.logomakerplus.databinding.RateUsDialogBinding
import com.dorratra.logomakerplus.dialog.RateUsDialog

class RateUsRatingListener(
    private val binding: RateUsDialogBinding,
    private val dialog: RateUsDialog
) : RatingBar.OnRatingBarChangeListener {

    /**
     * fromUser is not checked, so ratings set from code update the texts as well.
     */
    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        when {
            // Zero means no stars are chosen, so the opening question and the continue label are
            // shown again.
            rating == 0f -> {
                binding.txtMsg.text = dialog.activity.getString(R.string.do_you_like_our_app)
                binding.rate.text = dialog.activity.getString(R.string.continued)
            }
            // With maxRating 5, a rating of 5.0 lands here and prompts a store rating.
            rating >= dialog.maxRating -> {
                binding.txtMsg.text = dialog.activity.getString(R.string.rate_app)
                binding.rate.text = dialog.activity.getString(R.string.continued)
            }
            else -> {
                binding.txtMsg.text = dialog.activity.getString(R.string.we_r_sorry)
                binding.rate.text = dialog.activity.getString(R.string.feedback)
            }
        }
    }

}

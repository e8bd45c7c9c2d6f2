/*
 * Click handler for the rating dialog's submit button that closes the dialog, then acts on the
 * chosen stars using the same three bands as the rating listener.
 */
package app.dialog.listeners

import android.view.View
import com.dorratra.logomakerplus.constant.composeEmail
import com.dorratra.logomakerplus.constant.rateUs
import com.dorratra.logomakerplus.constant.showToast
import com.dorratra.logomakerplus.databinding.RateUsDialogBinding
import com.dorratra.logomakerplus.dialog.RateUsDialog

class RateUsSubmitListener(
    private val dialog: RateUsDialog,
    private val binding: RateUsDialogBinding
) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
        // The rating bar is still read after dismiss; with maxRating 5, a 5 opens rateUs, a 3
        // composes an email, and a 0 only shows a toast.
        when {
            binding.ratingBar.rating == 0f -> showToast(dialog.activity, "Kindly Rate Our Application")
            binding.ratingBar.rating >= dialog.maxRating -> rateUs(dialog.activity)
            else -> composeEmail(dialog.activity)
        }
    }

}

/*
 * Builds a rating prompt whose close button, rate button and rating bar are handled by separate
 * listener classes. onCreate inflates the layout and sizes the window to its content. It then
 * hands each listener this dialog, and the submit and rating listeners also the view binding, so
 * their handling works on this dialog's views.
 */
package com.dorratra.logomakerplus.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import androidx.constraintlayout.widget.ConstraintLayout
import app.dialog.listeners.RateUsCloseListener
import app.dialog.listeners.RateUsRatingListener
import app.dialog.listeners.RateUsSubmitListener
import com.dorratra.logomakerplus.databinding.RateUsDialogBinding

class RateUsDialog(
    private val context : Activity,
    val isExit: Boolean
) : Dialog(context) {

    val activity: Activity = context
    private lateinit var binding: RateUsDialogBinding
    val maxRating = 5.0f

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RateUsDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawable(ColorDrawable(DEFAULT_VALUE))
        window?.setLayout(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)

        binding.apply {
            // The listeners are created after setContentView, since binding must be assigned
            // before any of them receives it.
            finishBtn.setOnClickListener(RateUsCloseListener(this@RateUsDialog))
            rate.setOnClickListener(RateUsSubmitListener(this@RateUsDialog, binding))
            ratingBar.onRatingBarChangeListener = RateUsRatingListener(binding, this@RateUsDialog)
        }

    }

}

package com.dorratra.logomakerplus.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorratra.logomakerplus.databinding.RateUsDialogBinding

class RateUsDialog(
    private val context : Activity,
    private val isExit: Boolean
) : Dialog(context) {

    private lateinit var binding: RateUsDialogBinding
    private val maxRating = 5.0f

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
            finishBtn.setOnClickListener {
                dismiss()
                // With isExit, closing the dialog also finishes the host activity, so this dialog
                // doubles as an exit prompt.
                if (isExit) {
                    context.finish()
                }
            }
            rate.setOnClickListener {
                // Taps are ignored while no star is selected, even if the layout leaves the button
                // enabled.
                if (ratingBar.rating > 0f) {
                    dismiss()
                    if (isExit) {
                        context.finish()
                    }
                }
            }
            // The button is only enabled once the rating goes above zero. Its starting state comes
            // from the layout.
            ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
                rate.isEnabled = rating > 0f
            }
        }

    }

}

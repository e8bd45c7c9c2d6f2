/*
 * Turns the gradient seek bar's value into the alpha of the editor's background image view.
 */
package com.dorratra.logomakerplus.ui

import com.dorratra.logomakerplus.databinding.LayoutGraphicBinding

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar

class GradientSeekBarListener(
    private val binding: LayoutGraphicBinding,
    private val activity: CreateLogoActivity
) : DiscreteSeekBar.OnProgressChangeListener {
    override fun onProgressChanged(seekBar: DiscreteSeekBar?, value: Int, fromUser: Boolean) {
        // Copies the value onto the gradient seek bar in the bound graphic layout.
        binding.layoutGraphicGradient.sbBgGradient.progress = value
        // Divides by ten, so a value of 4 gives alpha 0.4 and a value of 10 gives full opacity.
        val progress = value / 10.0
        activity.binding.imageBackground.alpha = progress.toFloat()
    }

    override fun onStartTrackingTouch(seekBar: DiscreteSeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: DiscreteSeekBar?) {

    }

}

/*
 * Maps the background seek bar's value onto the opacity of the editor's background image.
 */
package com.dorratra.logomakerplus.ui

import com.dorratra.logomakerplus.databinding.LayoutGraphicBinding

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar

class BackgroundSeekBarListener(
    private val binding: LayoutGraphicBinding,
    private val activity: CreateLogoActivity
) : DiscreteSeekBar.OnProgressChangeListener {
    override fun onProgressChanged(seekBar: DiscreteSeekBar?, value: Int, fromUser: Boolean) {
        // Copies the value onto the background seek bar in the bound graphic layout.
        binding.layoutGraphicBg.sbBackground.progress = value
        // Divides by ten, so a value of 7 gives alpha 0.7 and a value of 10 gives full opacity.
        val progress = value / 10.0
        activity.binding.imageBackground.alpha = progress.toFloat()
    }

    override fun onStartTrackingTouch(seekBar: DiscreteSeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: DiscreteSeekBar?) {

    }
}

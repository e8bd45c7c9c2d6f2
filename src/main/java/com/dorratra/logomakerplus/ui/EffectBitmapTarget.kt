/*
 * Receives a bitmap loaded by Glide and shows it in the editor's effect image view.
 */
package com.dorratra.logomakerplus.ui

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dorratra.logomakerplus.databinding.ActivityCreateLogoBinding

class EffectBitmapTarget(
    private val binding: ActivityCreateLogoBinding
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
        binding.imageEffect.setImageBitmap(bitmap)
    }

    /**
     * Leaves the effect view untouched when Glide clears the load.
     */
    override fun onLoadCleared(placeholder: Drawable?) {

    }
}

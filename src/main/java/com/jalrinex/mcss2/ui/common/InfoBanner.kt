/*
 * Inflates a banner layout holding an icon and a line of text, and lets callers fill both through
 * setInfoContent.
 */
package com.jalrinex.mcss2.ui.common

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.jalrinex.mcss2.databinding.LayoutInfoBannerBinding

/**
 * Displays an information box with optional icon
 */
class InfoBanner(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    /**
     * Inflated without attaching, then added explicitly in init, so the banner's root becomes a
     * child of this FrameLayout.
     */
    private val binding: LayoutInfoBannerBinding =
        LayoutInfoBannerBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
    }

    fun setInfoContent(icon: Drawable?, text: String) {
        // A null icon clears the image while the text is still set.
        binding.informationIcon.setImageDrawable(icon)
        binding.information.text = text
    }

    companion object {
        const val INFO_MESSAGE_DELAY = 600L
    }
}

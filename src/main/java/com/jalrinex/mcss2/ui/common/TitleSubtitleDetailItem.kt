/*
 * Compound view that inflates a title, subtitle and detail layout into itself and lets callers set
 * the three texts and restyle the detail's paint flags and colour.
 */
package com.jalrinex.mcss2.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.jalrinex.mcss2.databinding.LayoutTitleSubtitleDetailItemBinding

class TitleSubtitleDetailItem(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private val binding = LayoutTitleSubtitleDetailItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun setLayoutContent(title: String, subtitle: String, detail: String) {
        binding.title.text = title
        binding.subtitle.text = subtitle
        binding.detail.text = detail
    }

    fun paintDetailFlags(flag: Int) {
        // Replaces all paint flags rather than adding to them, so pass the full set wanted.
        binding.detail.paintFlags = flag
    }

    fun setDetailTextColor(color: Int) {
        binding.detail.setTextColor(color)
    }

}

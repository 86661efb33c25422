/*
 * Compound view that inflates a title and subtitle layout into itself; setLayoutContent accepts
 * null texts, and the subtitle's paint flags and colour can be changed later.
 */
package com.jalrinex.mcss2.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.jalrinex.mcss2.databinding.LayoutTitleSubtitleItemBinding

class TitleSubtitleItem(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private val binding = LayoutTitleSubtitleItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun setLayoutContent(title: String?, subtitle: String?) {
        binding.title.text = title
        binding.subtitle.text = subtitle
    }

    fun paintSubtitleFlags(flag: Int) {
        // Overwrites the existing flags instead of combining them.
        binding.subtitle.paintFlags = flag
    }

    fun setSubtitleTextColor(color: Int) {
        binding.subtitle.setTextColor(color)
    }

}

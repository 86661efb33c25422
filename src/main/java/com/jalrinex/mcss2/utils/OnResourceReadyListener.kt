package com.jalrinex.mcss2.utils

import android.graphics.drawable.Drawable

import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * A [RequestListener] for callers that only act when a load succeeds: a failed load is left to
 * Glide, which shows the error drawable.
 */
abstract class OnResourceReadyListener : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean = false
}

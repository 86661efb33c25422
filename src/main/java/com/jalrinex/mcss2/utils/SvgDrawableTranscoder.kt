package com.jalrinex.mcss2.utils

import android.content.res.Resources
import android.graphics.drawable.Drawable

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.caverock.androidsvg.SVG

/**
 * A [ResourceTranscoder] that converts a [SVG] [Resource] to
 * a [Drawable] [Resource].
 * <p/>
 * @param resources The [Resources].
 */
class SvgDrawableTranscoder(val resources: Resources) : ResourceTranscoder<SVG, Drawable> {

    /**
     * Transcodes the given [svgResource] to a [SvgDrawable].
     * <p/>
     * @param svgResource The [Resource] to transcode.
     * <p/>
     * @return [Resource]
     */
    override fun transcode(
        svgResource: Resource<SVG>,
        options: Options
    ): Resource<Drawable> =
        svgResource.get().also {
            // The decoded SVG is changed in place, and the drawable holds that same instance.
            it.setRenderDPI(resources.displayMetrics.density)
        }.let {
            SvgDrawable(it)
        }.let {
            SimpleResource<Drawable>(it)
        }

}

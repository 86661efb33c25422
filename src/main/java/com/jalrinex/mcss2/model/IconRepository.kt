package com.jalrinex.mcss2.model

import android.net.Uri
import com.jalrinex.mcss2.utils.ResourceHelper

object IconRepository {
    /**
     * Resolves an icon URI to an SVG URI appropriate for the current display theme.
     *
     * Given an icon URI, this function:
     * 1. Splits the URI into its individual path segments.
     * 2. Replaces the last segment (the icon name) with a path segment formatted as
     *    `v2/{dark|light}/default/{icon-name}.svg`.
     * 3. Rebuilds the URI from the transformed segments.
     *
     * Examples:
     * - (Light Mode) Input: `https://cdn.example/icons/9edb2ac6fc981ab976fb661983ab9d3f.png`
     *   Output: `https://cdn.example/icons/v2/light/default/9edb2ac6fc981ab976fb661983ab9d3f.svg`
     *
     * - (Dark Mode) Input: `https://cdn.example/v1/9edb2ac6fc981ab976fb661983ab9d3f.png`
     *   Output: `https://cdn.example/v1/v2/dark/default/9edb2ac6fc981ab976fb661983ab9d3f.svg`
     *
     * @param iconUri The base icon URI to transform.
     * @return The resolved SVG URI for the current theme.
     */
    fun svgUri(
        iconUri: Uri,
    ): Uri {
        // These are decoded segments. An empty path yields no segments, and the path stays empty.
        val pathSegments = iconUri.pathSegments
        val path = pathSegments
            .mapIndexed { index, existingPath ->
                if (index != pathSegments.lastIndex) return@mapIndexed existingPath
                // The theme is read on every call, so the result follows the current theme.
                val theme = if (ResourceHelper.usingDarkTheme) "dark" else "light"
                // The last segment must contain a dot; otherwise lastIndexOf gives -1 and
                // substring throws. For example, "a.b.png" becomes "a.b".
                val iconName = existingPath.substring(
                    startIndex = 0,
                    endIndex = existingPath.lastIndexOf(".")
                )
                "v2/$theme/default/$iconName.svg"
            }
            .joinToString("/")
        return iconUri
            .buildUpon()
            .path(path)
            .build()
    }

}

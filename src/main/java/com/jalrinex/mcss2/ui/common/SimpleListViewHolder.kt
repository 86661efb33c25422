package com.jalrinex.mcss2.ui.common

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer

/**
 * Generic [RecyclerView.ViewHolder] for simple lists of [SimpleListBaseItem]s.
 * [isSectionHeader] tells the [RoundedItemDecoration] that it's a section header
 */
class SimpleListViewHolder(
    val context: Context,
    override val containerView: View,
    var isSectionHeader: Boolean = false
) : RecyclerView.ViewHolder(containerView), LayoutContainer

/*
 * Binds risk assessments to small icon views, loading each icon through Glide from a URI that
 * IconRepository builds out of the assessment's image string. submitList supplies the data, DIFF
 * decides which rows move or change, and getItemCount limits how many positions are ever bound.
 */
package com.jalrinex.mcss2.ui.riskassessment

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.FragmentRiskAssesmentIconBinding
import com.jalrinex.mcss2.model.IconRepository
import com.jalrinex.mcss2.model.RiskAssessment
import com.jalrinex.mcss2.utils.SvgSoftwareLayerSetter

/**
 * Shows the icons of at most [MAX_ICONS] risk assessments in a row; callers show how many more
 * there are.
 */
class RiskAssessmentIconListAdapter(private val context: Context) :
    ListAdapter<RiskAssessment, RiskAssessmentIconListAdapter.ViewHolder>(DIFF) {

    class ViewHolder(val binding: FragmentRiskAssesmentIconBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Inflates with the context given to the adapter, not the parent's.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(FragmentRiskAssesmentIconBinding.inflate(LayoutInflater.from(context), parent, false))

    /**
     * Only the displayed count is capped; the submitted list keeps every item. For example, 8
     * assessments give 5 rows (positions 0 to 4) and 3 assessments give 3 rows.
     */
    override fun getItemCount(): Int = super.getItemCount().coerceAtMost(MAX_ICONS)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val riskAssessment = getItem(position)
        /**
         * The assessment name becomes the icon's accessibility description.
         */
        holder.binding.riskAssessmentIcon.contentDescription = riskAssessment.name
        /**
         * Glide parses the image string as a Uri and maps it through IconRepository.svgUri. It
         * shows ic_placeholder while loading, ic_missing if the load fails, and attaches
         * SvgSoftwareLayerSetter as the request listener.
         */
        Glide.with(context)
            .load(IconRepository.svgUri(Uri.parse(riskAssessment.image)))
            .placeholder(R.drawable.ic_placeholder)
            .error(R.drawable.ic_missing)
            .listener(SvgSoftwareLayerSetter())
            .into(holder.binding.riskAssessmentIcon)
    }

    companion object {
        /**
         * The same 5 that getItemCount caps the displayed rows at.
         */
        const val MAX_ICONS = 5

        /**
         * Two entries are the same row when their ids match. A matched row is rebound only when
         * equals reports a difference.
         */
        private val DIFF = object : DiffUtil.ItemCallback<RiskAssessment>() {
            override fun areItemsTheSame(oldItem: RiskAssessment, newItem: RiskAssessment) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: RiskAssessment, newItem: RiskAssessment) = oldItem == newItem
        }
    }
}

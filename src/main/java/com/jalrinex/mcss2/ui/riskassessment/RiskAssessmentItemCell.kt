/*
 * Turns one RiskAssessment into a list row: layoutId chooses the row layout, uniqueId identifies
 * the row, and bind fills a possibly recycled view with the icon, name and description each time
 * the row is shown.
 */
package com.jalrinex.mcss2.ui.riskassessment

import android.net.Uri
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.FragmentRiskAssessmentItemBinding
import com.jalrinex.mcss2.model.IconRepository
import com.jalrinex.mcss2.model.RiskAssessment
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.ui.common.SimpleListViewHolder
import com.jalrinex.mcss2.utils.SvgSoftwareLayerSetter
import com.jalrinex.mcss2.utils.toStringSafe

/**
 * A risk assessment row: its icon, name and, when present, its description.
 */
class RiskAssessmentItemCell(private val riskAssessment: RiskAssessment) : SimpleListBaseItem() {

    override val layoutId: Int = R.layout.fragment_risk_assessment_item

    /**
     * Built from the assessment id through toStringSafe, so two cells for the same assessment get
     * the same id.
     */
    override val uniqueId: String = riskAssessment.id.toStringSafe()

    override fun bind(holder: SimpleListViewHolder) {
        // Binds to the holder's existing view on each call rather than keeping a binding, because
        // the view is reused for other items.
        val binding = FragmentRiskAssessmentItemBinding.bind(holder.itemView)
        binding.riskAssessmentTitle.text = riskAssessment.name
        binding.riskAssessmentSubtitle.text = riskAssessment.description
        // Set on every bind so a recycled row never keeps the previous item's visibility; a null
        // or an empty description both hide the subtitle.
        binding.riskAssessmentSubtitle.isVisible = !riskAssessment.description.isNullOrEmpty()
        // Uses the row view's context, with ic_placeholder while loading and ic_missing if the
        // load fails.
        Glide.with(holder.itemView.context)
            .load(IconRepository.svgUri(Uri.parse(riskAssessment.image)))
            .placeholder(R.drawable.ic_placeholder)
            .error(R.drawable.ic_missing)
            .listener(SvgSoftwareLayerSetter())
            .into(binding.riskAssessmentIcon)
    }
}

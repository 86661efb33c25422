package com.jalrinex.mcss2.ui.patientprofile

import android.net.Uri
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.FragmentPatientProfileExternalProviderItemBinding
import com.jalrinex.mcss2.model.IconRepository
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.ui.common.SimpleListViewHolder
import com.bumptech.glide.Glide
import java.net.URI

/**
 * Custom item for rendering external provider information for a patient
 * in the patient profile view.
 */
class PatientExternalIdentifierItem(
  externalIdentifierId: String,
  private val titleRef: Int,
  private val providerName: String,
  private val iconUrl: String?,
  val actionUri: URI
) : SimpleListBaseItem() {

  override val layoutId = R.layout.fragment_patient_profile_external_provider_item
  override val uniqueId = externalIdentifierId

  public override fun bind(holder: SimpleListViewHolder) {
    super.bind(holder)
    val itemBinding = FragmentPatientProfileExternalProviderItemBinding.bind(holder.itemView)
    itemBinding.externalProviderName.text = providerName
    // titleRef must be a string resource id. getString throws Resources.NotFoundException for an
    // unknown id.
    itemBinding.title.text = holder.context.getString(titleRef)
    // With a null iconUrl, Glide is never called, so the placeholder and error drawables
    // apply only when an icon URL is given.
    iconUrl?.run {
      Glide.with(holder.context)
        .load(IconRepository.svgUri(Uri.parse(this)))
        .placeholder(R.drawable.ic_placeholder)
        .error(R.drawable.ic_missing)
        .into(itemBinding.providerImage)
    }
  }
}

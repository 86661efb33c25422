/*
 * Fills a signing task's reason section from a given reason and forwards taps to callbacks instead
 * of editing in place.
 */
package com.jalrinex.mcss2.ui.signingtask.reason

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.LayoutSignTaskReasonComponentBinding

/**
 * An UI component that allows the user to enter a reason for the signature.
 */
class ReasonComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

  private val binding: LayoutSignTaskReasonComponentBinding =
      LayoutSignTaskReasonComponentBinding.inflate(LayoutInflater.from(context), this, true)

  fun setLayoutContent(
    sectionNumber: Int,
    reason: ReasonValue?,
    onAddReason: (ReasonValue?) -> Unit = { _ -> },
    onSkipReason: () -> Unit = {}) = with(binding) {

    sectionTitle.text = context.getString(R.string.task_signature_sections_indexedReason, sectionNumber)
    // A null or non-text reason passes null, leaving the field empty.
    inputLayout.editText?.setText((reason as? ReasonValue.Text)?.text)
    // Always uses the characters-left string, never the over-limit variant the dialog can show.
    charactersLeftFooter.text =
        context?.getString(R.string.task_addReason_charactersLeft,
            (reason as? ReasonValue.Text)?.remainingCharsAbs ?: ReasonValue.MAX_REASON_LENGTH)
    // Skip is offered only while no reason is set; both Skipped and Text hide it.
    skipReasonButton.visibility = if (reason == null) VISIBLE else GONE
    // Reports the reason given at the last call, not the text currently shown.
    input.setOnClickListener { onAddReason(reason) }
    skipReasonButton.setOnClickListener {
      onSkipReason()
    }
  }
}

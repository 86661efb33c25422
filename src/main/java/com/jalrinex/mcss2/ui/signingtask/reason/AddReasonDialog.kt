/*
 * Lets the user edit a reason in a dialog. Each change to the text field is written into the view
 * model's reason flow, and a coroutine tied to the view collects that flow to refresh the footer
 * text and colour, the input stroke colour and whether the save group is enabled. Saving passes
 * the current value to onSave, with blank or non-text values turned into ReasonValue.Skipped, and
 * then dismisses. The view model must come through the secondary constructor, or onCreate
 * dismisses the dialog. The binding exists only between onCreateView and onDestroyView.
 */
package com.jalrinex.mcss2.ui.signingtask.reason

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.FragmentAddReasonDialogBinding
import com.jalrinex.mcss2.ui.common.BaseDaggerDialogFragment
import com.jalrinex.mcss2.utils.showSoftKeyboard
import kotlinx.coroutines.launch

class AddReasonDialog() : BaseDaggerDialogFragment() {
  lateinit var viewModel: AddReasonViewModel

  /**
   * Only this constructor sets viewModel. The no-argument one leaves it unset, which onCreate
   * treats as a restored instance.
   */
  constructor(viewModel: AddReasonViewModel) : this() {
    this.viewModel = viewModel
  }

  private var binding: FragmentAddReasonDialogBinding? = null
  /**
   * Receives the result on save. It defaults to a no-op, so a caller that never sets it gets
   * nothing.
   */
  var onSave: (ReasonValue) -> Unit = { _ -> }
    
  override fun getTheme() = R.style.DialogTheme

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The fragment manager restores the dialog without its view model and callback, so the
    // restored copy closes.
    if (!::viewModel.isInitialized) dismiss()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = FragmentAddReasonDialogBinding.inflate(inflater, container, false)
    return binding?.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Prefills only from an existing Text reason; null or Skipped starts the field empty.
    binding!!.inputLayout.editText?.setText((viewModel.reason.value as? ReasonValue.Text)?.text ?: "")
    // Puts the cursor after the prefilled text, so a 12-character reason puts it at 12.
    binding!!.input.setSelection((viewModel.reason.value as? ReasonValue.Text)?.text?.length ?: 0)
    binding!!.input.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
      override fun afterTextChanged(s: Editable?) {}
      // Every edit replaces the reason with a new Text, so a null or Skipped start becomes Text
      // once the user types.
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        s?.let {
          viewModel.setReason(ReasonValue.Text(it.toString()))
        }
      }
    })
    // The collection is bound to the view lifecycle, so it ends with the view rather than
    // outliving the binding.
    viewLifecycleOwner.lifecycleScope.launch {
      // StateFlow delivers its current value first, so this block runs once on start and again
      // after each edit.
      viewModel.reason.collect { reason ->
        binding!!.charactersLeftFooter.text = context?.getString(
          if (reason is ReasonValue.Text && !reason.validLength) {
            R.string.task_addReason_charactersOverLimit
          } else {
            R.string.task_addReason_charactersLeft
          },
          (reason as? ReasonValue.Text)?.remainingCharsAbs ?: ReasonValue.MAX_REASON_LENGTH
        )
        // Save stays enabled for null and Skipped; only a Text whose validLength is false disables
        // it.
        binding!!.toolbar.menu.let { menu ->
          menu.setGroupEnabled(
            R.id.group_save,
            if (reason is ReasonValue.Text) { reason.validLength } else { true }
          )
        }
        // The footer and the box stroke use the same over-limit check as the footer text to switch
        // to the error colour.
        binding!!.charactersLeftFooter.setTextColor(
          ContextCompat.getColor(
            requireContext(),
            if (reason is ReasonValue.Text && !reason.validLength) { R.color.error }
            else R.color.textMediumEmphasis
          )
        )
        binding!!.inputLayout.setBoxStrokeColor(
          ContextCompat.getColor(
            requireContext(),
            if (reason is ReasonValue.Text && !reason.validLength) { R.color.error }
            else R.color.jalrinexPrimary
          )
        )
      }
    }
    binding!!.toolbar.setNavigationOnClickListener {
      dismiss()
    }
    binding!!.toolbar.setOnMenuItemClickListener { item ->
      when (item.itemId) {
        R.id.action_save -> {
          // Blank text, null or any other non-text value is reported as Skipped, so a reason of
          // only spaces counts as skipped.
          val value = viewModel.reason.value
          onSave(
            if (value is ReasonValue.Text && value.text.isNotBlank()) value
            else ReasonValue.Skipped
          )
          dismiss()
          true
        }
        else -> false
      }
    }
    // Requests the keyboard at window level as well as through the input.
    dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    binding!!.input.showSoftKeyboard()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Dropping the binding releases the destroyed view; the binding!! calls rely on running only
    // while the view exists.
    binding = null
  }
}

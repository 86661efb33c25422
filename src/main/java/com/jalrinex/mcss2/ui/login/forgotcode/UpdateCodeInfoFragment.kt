/*
 * Tells the user that their passcode must be updated. It greets them with the title argument, and
 * the button opens the change-PIN dialog, passing on the reset token and this screen's destination
 * id. Arguments come from navArgs, and the binding exists only between onCreateView and
 * onDestroyView.
 */
package com.jalrinex.mcss2.ui.login.forgotcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.FragmentUpdateCodeInfoBinding
import com.jalrinex.mcss2.utils.navigateSafe
import dagger.android.support.DaggerFragment

class UpdateCodeInfoFragment : DaggerFragment() {
  private var binding: FragmentUpdateCodeInfoBinding? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = FragmentUpdateCodeInfoBinding.inflate(inflater, container, false)
    return binding?.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val args: UpdateCodeInfoFragmentArgs by navArgs()
    // If context is null, getString is skipped and the title text is set to null, which leaves it
    // empty.
    binding!!.titleText.text = context?.getString(R.string.common_greet, args.title)
    binding!!.button.setOnClickListener {
      // needUpdateCodeFragment is passed twice: once to navigateSafe, and once as an argument of
      // the action itself.
      findNavController().navigateSafe(
          R.id.needUpdateCodeFragment,
          UpdateCodeInfoFragmentDirections.actionNavigationMustChangePinToChangePinDialogFragment(
              args.token,
              R.id.needUpdateCodeFragment
          )
      )
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }
}

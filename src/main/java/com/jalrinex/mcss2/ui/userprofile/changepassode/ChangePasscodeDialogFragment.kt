/*
 * Runs a passcode change screen that uses one text field for every step. Both the Next button and
 * the keyboard action pass the typed text to the view model, which moves between steps. The
 * fragment reacts to four view model flows: the step state sets up the field, label, buttons and
 * keyboard action, while the new-password flow, the old-passcode check and the save action all
 * write the same info text, so the latest emission wins. The reset token starts from the
 * navigation arguments and is replaced when the passcode check succeeds. A successful save shows a
 * toast, then navigates away and pops the back stack.
 */
package com.jalrinex.mcss2.ui.userprofile.changepassode

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import com.jalrinex.mcss2.MainActivity
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.FragmentChangePasscodeDialogBinding
import com.jalrinex.mcss2.di.ViewModelFactory
import com.jalrinex.mcss2.utils.navigateSafe
import com.jalrinex.mcss2.utils.presentException
import com.jalrinex.mcss2.utils.showSoftKeyboard
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

class ChangePasscodeDialogFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Assigned in onCreate, so it is unusable before that callback.
     */
    lateinit var viewModel: ChangePasscodeViewModel
    private var binding: FragmentChangePasscodeDialogBinding? = null
    /**
     * The -1 default is always overwritten in onCreate from the navigation arguments, before the
     * save collector can use it.
     */
    private var popUpToWhenDone: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(
            ChangePasscodeViewModel::class.java
        )

        val args: ChangePasscodeDialogFragmentArgs by navArgs()
        popUpToWhenDone = args.popUpToWhenDone
        // Seeds the token from the arguments; a successful old-passcode check overwrites it in the
        // collector below.
        viewModel.forgotPasswordResetToken.value = args.resetToken
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here, because the fragment machinery attaches the returned
        // root.
        binding = FragmentChangePasscodeDialogBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        // Hide the bottom navigation while this screen is shown
        (activity as? MainActivity)?.findViewById<BottomNavigationView>(
            R.id.root_nav_view)?.visibility = View.GONE

        binding!!.textInput.showSoftKeyboard()

        // Tied to the view lifecycle, so these collectors stop when the view is destroyed, before
        // onDestroyView sets the binding to null.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collectors run only while the view is at least STARTED and are relaunched each time
            // it gets back to that state.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.changePasscodeState.collect { state ->
                        with(binding!!) {
                            // Cleared on every step change, so text typed for one step never
                            // carries over into the next one.
                            textInput.text?.clear()
                            // Only the confirmation step offers Done; every other step shows Next
                            // on the keyboard.
                            textInput.imeOptions = when (state) {
                                ChangePasscodeState.VERIFY_NEW_PASSWORD ->
                                    EditorInfo.IME_ACTION_DONE
                                else -> EditorInfo.IME_ACTION_NEXT
                            }
                            // INVISIBLE rather than GONE, so the buttons keep their layout
                            // positions when Back is hidden.
                            backButton.visibility = if (state ==
                                ChangePasscodeState.VERIFY_NEW_PASSWORD)
                                View.VISIBLE else View.INVISIBLE
                            nextButton.text = context?.getString(
                                if (state ==
                                    ChangePasscodeState.VERIFY_NEW_PASSWORD)
                                    R.string.common_buttons_done else
                                    R.string.common_buttons_next)
                            pinLabel.text = context?.getString(when (state) {
                                ChangePasscodeState.SET_NEW_PASSWORD ->
                                    R.string.passcode_change_textfields_newPasscode_label
                                ChangePasscodeState.VERIFY_NEW_PASSWORD ->
                                    R.string.passcode_change_textfields_confirmPasscode_label
                                else ->
                                    R.string.passcode_change_textfields_oldPasscode_label
                            })
                        }
                    }
                }

                launch {
                    // Example: if passwordMinLength were 4, "12" shows the hint, while an empty
                    // string or "1234" clears it.
                    viewModel.newPassword.collect { newPassword ->
                        binding!!.infoText.text =
                            if (newPassword.isNotEmpty() &&
                                newPassword.length < viewModel.passwordMinLength)
                                requireContext().getString(R.string.code_must_contain_four_digits) else null
                    }
                }

                launch {
                    viewModel.checkPasscodeAction.state.collect { potential ->
                        binding!!.infoText.text = when {
                            potential.pending ->
                                requireContext().getString(R.string.passcode_change_verifyingOldPasscode)
                            potential.error != null ->
                                requireContext().getString(R.string.passcode_errors_passcodeMismatch)
                            else -> null
                        }
                        // Runs only with a success value, which then becomes the token used for
                        // the following steps.
                        potential.map {
                            viewModel.forgotPasswordResetToken.value = it
                        }
                    }
                }

                launch {
                    viewModel.saveNewPasswordAction.state.collect { potential ->
                        binding!!.infoText.text = when {
                            potential.pending ->
                                requireContext().getString(R.string.passcode_change_updatingPasscode)
                            // Only a mismatch gets inline text; other errors leave the text empty
                            // and are reported through presentException below.
                            potential.error is PasswordMismatchException ->
                                getString(R.string.passcode_errors_passcodeMismatch)
                            else -> ""
                        }
                        // The first lambda gets the error; the second runs on a successful save.
                        potential.fold(
                            { error -> this@ChangePasscodeDialogFragment.presentException(error) },
                            {
                                Toast.makeText(context,
                                    R.string.passcode_change_success,
                                    Toast.LENGTH_LONG).show()

                                // The inclusive popUpTo also removes the popUpToWhenDone
                                // destination itself, so Back cannot return into the change flow.
                                findNavController().navigateSafe(
                                    R.id.changePinDialogFragment,
                                    ChangePasscodeDialogFragmentDirections
                                        .actionChangePinDialogFragmentDone(),
                                    navOptions {
                                        popUpTo(popUpToWhenDone) {
                                            inclusive = true
                                        }
                                    }
                                )
                            }
                        )
                    }
                }
            }
        }

        binding!!.textInput.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Next is enabled only while the field has text; the keyboard action below does
                // not check this.
                binding!!.nextButton.isEnabled = !s.isNullOrEmpty()
            }
        })

        // Every editor action submits, whatever its action id, and returning true consumes the
        // event.
        binding!!.textInput.setOnEditorActionListener { _, _, _ ->
            val password = binding!!.textInput.text.toString()
            viewModel.passwordEntered(password)
            true
        }

        binding!!.nextButton.setOnClickListener {
            val password = binding!!.textInput.text.toString()
            viewModel.passwordEntered(password)
        }

        binding!!.backButton.setOnClickListener {
            viewModel.backButtonPressed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone; later access through binding!! would
        // throw.
        binding = null
    }
}

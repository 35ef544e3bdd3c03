/*
 * Bottom sheet where the user types a verification code to add a match. User input flows one way:
 * the add button sends an AddMatch action to the view model, and typing only enables or disables
 * that button. Mavericks calls invalidate with the current state, which shows or hides the
 * progress indicator and the button, shows errors as toasts, and dismisses the dialog once the
 * state is done.
 */
package nl.dorvania.android.ui.matchcenter.mymatches.verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import nl.dorvania.android.R
import nl.dorvania.android.core.UiState
import nl.dorvania.android.databinding.FragmentVerificationCodeDialogBinding
import nl.dorvania.android.utils.AnalyticsUtil
import nl.dorvania.android.utils.autoCleared
import reactivecircus.flowbinding.android.widget.textChanges

class VerificationCodeFragment : BottomSheetDialogFragment(), MavericksView {

    private val viewModel: VerificationCodeViewModel by fragmentViewModel()
    private var binding: FragmentVerificationCodeDialogBinding by autoCleared()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVerificationCodeDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let { AnalyticsUtil.trackScreenName(it, it.getString(R.string.analytics_my_matches_add)) }

        binding.bAdd.setOnClickListener {
            // The text is sent as typed, without trimming. The button is enabled only for
            // non-blank text, so spaces around a code reach the view model unchanged.
            viewModel.submitAction(UiAction.AddMatch(binding.edCode.text.toString()))
        }
        // The flow is launched in the view lifecycle scope, so collection stops when the view is
        // destroyed, before the binding is used again.
        binding.edCode.textChanges()
            .map { it.isBlank() }
            .onEach {
                binding.bAdd.isEnabled = !it
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * This runs for every state emission, so each branch must be safe to repeat.
     */
    override fun invalidate() = withState(viewModel) { state ->
        when (state.uiState) {
            UiState.Idle -> {
                binding.pgLoading.hide()
                binding.bAdd.visibility = View.VISIBLE
            }
            UiState.Loading -> {
                binding.pgLoading.show()
                // INVISIBLE keeps the button's layout space, so the sheet does not resize while
                // loading.
                binding.bAdd.visibility = View.INVISIBLE
            }
            is UiState.Error -> {
                // The Error branch leaves the progress indicator and button as the last render set
                // them. It submits ClearError before showing the toast.
                viewModel.submitAction(UiAction.ClearError)
                Toast.makeText(requireContext(), state.uiState.text.asString(requireContext()), Toast.LENGTH_LONG).show()
            }
        }

        // This check is separate from uiState, so the success toast and the dismissal happen
        // whatever uiState holds. If there is no dialog, nothing is dismissed.
        if (state.done) {
            Toast.makeText(requireContext(), getString(R.string.my_match_added), Toast.LENGTH_LONG).show()
            dialog?.dismiss()
        }
    }
}

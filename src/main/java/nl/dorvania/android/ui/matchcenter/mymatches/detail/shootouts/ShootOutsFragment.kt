/*
 * Hosts the shoot-out screen in a Compose view, collecting the view model's UI state with
 * lifecycle awareness and turning each screen callback into a UiAction submitted to the view
 * model. Deletes, status resets, clearing the current item and finalizing all go through the same
 * submitAction entry point. When the state reports done, the fragment tells the view model and
 * leaves the screen by navigating up.
 */
package nl.dorvania.android.ui.matchcenter.mymatches.detail.shootouts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import androidx.compose.ui.platform.ComposeView
import dagger.hilt.android.AndroidEntryPoint
import nl.dorvania.android.core.ui.theme.AppTheme

@AndroidEntryPoint
class ShootOutsFragment : Hilt_ShootOutsFragment() {

    /**
     * Obtained through viewModels(), so the instance is scoped to this fragment and kept across
     * configuration changes.
     */
    val viewModel: ShootOutsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView =
        content {
            val state by viewModel.uiState.collectAsStateWithLifecycle()
            // Keyed on state.done, so the effect restarts only when the flag changes; the inner
            // check is needed because it also runs on first composition, when done may be false.
            LaunchedEffect(state.done) {
                if (state.done) {
                    // The view model is notified before navigating up, while this fragment is
                    // still attached.
                    viewModel.onDoneMatch()
                    findNavController().navigateUp()
                }
            }
            AppTheme {
                ShootOutsScreen(
                    state = state,
                    submitShootOutAction = { id, shootOutType, match, player, side ->
                        match?.let {
                            // A null match submits nothing, so AddShootOut only ever receives a
                            // non-null match.
                            viewModel.submitAction(UiAction.AddShootOut(id, shootOutType, it, player, side))
                        }
                    },
                    deleteShootOutAction = { actionId, matchId ->
                        viewModel.submitAction(UiAction.DeleteShootOut(actionId = actionId, matchId = matchId))
                    },
                    resetStatus = { viewModel.submitAction(UiAction.ClearSubmitStatus) },
                    clearCurrentItem = { viewModel.submitAction(UiAction.ClearCurrentAction) },
                    goBack = { findNavController().navigateUp() },
                    finalizeShootOut = { viewModel.submitAction(UiAction.FinalizeShootOut) },
                )
            }
        }
}

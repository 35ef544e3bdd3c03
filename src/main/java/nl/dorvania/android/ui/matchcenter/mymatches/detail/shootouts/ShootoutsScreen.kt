/*
 * Builds a Compose screen for entering a shoot-out: a match header, a list of shoot-out actions,
 * bottom sheets for adding and editing actions, and dialogs to confirm cancelling or restarting.
 * Match data comes only from UiState, and every change goes out through the caller's callbacks.
 * Local remembered flags decide which sheet or dialog is open and which side and action an entry
 * is for. A LaunchedEffect watches state.submitStatus to show errors, close the add sheet after a
 * successful submit, and reset the status. Restart entries wait for a confirmation dialog before
 * they are submitted.
 */
package nl.dorvania.android.ui.matchcenter.mymatches.detail.shootouts

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import nl.dorvania.android.R
import nl.dorvania.android.core.model.Match
import nl.dorvania.android.core.model.MatchAction
import nl.dorvania.android.core.model.MatchPlayer
import nl.dorvania.android.core.model.data.MatchSide
import nl.dorvania.android.core.model.data.ShootOutType
import nl.dorvania.android.ui.matchcenter.mymatches.detail.shootouts.composables.EditActionSheet
import nl.dorvania.android.ui.matchcenter.mymatches.detail.shootouts.composables.MatchHeader
import nl.dorvania.android.ui.matchcenter.mymatches.detail.shootouts.composables.ShootOut
import nl.dorvania.android.ui.matchcenter.mymatches.detail.shootouts.composables.ShootOutSheet

/**
 * Holds no match data of its own; the caller applies each callback's effect and returns a new
 * UiState.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShootOutsScreen(
    state: UiState,
    submitShootOutAction: (
        id: Long?,
        shootOutType: ShootOutType,
        match: Match?,
        player: MatchPlayer,
        side: MatchSide
    ) -> Unit,
    deleteShootOutAction: (action: Long, match: Long) -> Unit,
    resetStatus: () -> Unit,
    clearCurrentItem: () -> Unit,
    goBack: () -> Unit,
    finalizeShootOut: () -> Unit,
    modifier: Modifier = Modifier,
) {

    // Keyed on state.currentMatchActionId, so it is reset to that value whenever it changes, while
    // addShootOut can overwrite it locally in between.
    var currentActionId by remember(state.currentMatchActionId) {
        mutableStateOf(state.currentMatchActionId)
    }

    // One sheet state is shared by both EditActionSheet and ShootOutSheet, and the Success branch
    // below hides it.
    val sheetState = rememberModalBottomSheetState()

    var showBottomSheet by remember { mutableStateOf(false) }

    // When non-null, EditActionSheet is shown; a long press sets it and dismissing the sheet
    // clears it.
    var actionInEdit: MatchAction? by remember { mutableStateOf<MatchAction?>(null) }

    // Set by addShootOut; it picks the team shown in the sheet, and submitAction does nothing
    // while it is null.
    var sideForAction by remember { mutableStateOf<MatchSide?>(null) }

    val scope = rememberCoroutineScope()

    val context = LocalContext.current

    var showCancelDialog by remember { mutableStateOf(false) }

    if (showCancelDialog) {
        ConfirmCancelDialog(
            onDismissRequest = { showCancelDialog = false },
            onConfirmation = {
                showCancelDialog = false
                goBack()
            },
        )
    }

    // The pending Restart submission. Dismissing the dialog hides it but keeps this value until
    // the next Restart replaces it.
    var submitDataForDialog by remember { mutableStateOf<SubmitDataForDialog?>(null) }

    var showConfirmRestartDialog by remember { mutableStateOf(false) }

    // The restart dialog needs both stored data and the flag, and confirming submits only if
    // state.match is non-null at that moment.
    submitDataForDialog?.let { dataForSubmit ->
        if (showConfirmRestartDialog) {
            ConfirmRestartDialog(
                onDismissRequest = { showConfirmRestartDialog = false },
                dataForSubmit = dataForSubmit,
                onConfirmation = { data ->
                    showConfirmRestartDialog = false
                    state.match?.let { match ->

                        submitShootOutAction(
                            data.actionId,
                            data.shootOutType,
                            match,
                            data.player,
                            data.side
                        )
                    }
                }
            )
        }
    }

    // Recomputed only when state.shootOuts changes; changes to other UiState fields do not refresh
    // it.
    val isFinished by remember(state.shootOuts) {
        mutableStateOf(state.isFinished)
    }

    // Null unless finished, so a not-finished shoot-out shows no winner even if state.winner is
    // set.
    val winner by remember(isFinished) {
        mutableStateOf(
            if (isFinished) {
                state.winner
            } else {
                null
            }
        )
    }

    // Runs again on each change of submitStatus.
    LaunchedEffect(state.submitStatus) {
        when (state.submitStatus) {
            SubmitStatus.Error -> {
                Toast.makeText(context, R.string.generic_api_error, Toast.LENGTH_LONG).show()
                resetStatus()
            }

            SubmitStatus.Success -> {
                // A successful new entry (no current action id) closes the sheet with an
                // animation, then tears it down only if it really ended hidden. With an action id,
                // only the status is reset and the sheet stays open.
                if (state.currentMatchActionId == null)
                    scope.launch {
                        sheetState.hide()
                    }.invokeOnCompletion {
                        if (!sheetState.isVisible) {
                            showBottomSheet = false
                            clearCurrentItem()
                            resetStatus()
                        }
                    } else {
                    //clear statuses
                    resetStatus()
                }
            }

            // InProgress does nothing, so the sheet, which receives submitStatus, keeps showing it
            // until the result arrives.
            SubmitStatus.None -> {
                resetStatus()
            }

            SubmitStatus.InProgress -> {
            }
        }
    }
    Scaffold(
        modifier = modifier,
        topBar = {
            CenterAlignedTopAppBar(
                title = {

                },
                navigationIcon = {

                    TextButton(onClick = {
                        showCancelDialog = true
                    }) {
                        Text(text = stringResource(R.string.Cancel))
                    }
                }
            )
        }
    ) { innerPadding ->

        actionInEdit?.let { action ->
            EditActionSheet(
                sheetState = sheetState,
                onDismissRequest = { actionInEdit = null },
                action = action,
                onDelete = { action ->

                    deleteShootOutAction.invoke(action.id, action.matchId)
                }
            )
        }

        // Both the flag and a loaded match are needed, so opening the sheet before the match
        // arrives shows nothing.
        if (showBottomSheet && state.match != null) {

            // Any side other than Home, including null, gives the away team; for example, Away or
            // null both yield state.match.awayTeam.
            val teamInfo =
                if (sideForAction == MatchSide.Home) state.match.homeTeam else state.match.awayTeam

            // Read once here and passed to the sheet as forActionId.
            val actionId = currentActionId

            ShootOutSheet(
                team = teamInfo,
                sheetState = sheetState,
                submitStatus = state.submitStatus,
                onDismissRequest = {
                    showBottomSheet = false
                    clearCurrentItem()
                },
                submitAction = { _currentActionId, shootOutType, player ->
                    if (sideForAction != null) {
                        // Restart is not sent at once; its arguments are stored and the
                        // confirmation dialog is raised. Other types are submitted directly with
                        // the current match.
                        if (shootOutType == ShootOutType.Restart) {
                            submitDataForDialog = SubmitDataForDialog(
                                actionId = _currentActionId,
                                shootOutType = shootOutType,
                                player = player,
                                side = sideForAction!!
                            )
                            showConfirmRestartDialog = true
                        } else {
                            submitShootOutAction(
                                _currentActionId,
                                shootOutType,
                                state.match,
                                player,
                                sideForAction!!
                            )
                        }
                    }
                },
                forActionId = actionId,
            )
        }

        // Only the top inner padding is applied; the bottom inset is left to the content.
        Column(
            modifier = Modifier
                .padding(top = innerPadding.calculateTopPadding()) //necessary for avoiding scaffold topbar
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            if (state.match != null) {
                MatchHeader(
                    match = state.match,
                    score = state.scoreBySide
                )
            }

            // The list takes the remaining height through weight(1f) and scrolls on its own, so
            // the finalize button stays below it. Tapping add records the side and action id and
            // opens the sheet; a long press opens the edit sheet.
            ShootOut(
                shootOutFinished = isFinished,
                shootOutWinner = winner,
                shootOuts = state.shootOuts,
                addShootOut = { side, actionId ->
                    sideForAction = side
                    currentActionId = actionId
                    showBottomSheet = true
                },
                onLongPressAction = { action ->
                    actionInEdit = action
                }, modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 16.dp)
                    .verticalScroll(rememberScrollState())
            )

            // The finalize button appears only once isFinished is true.
            if (isFinished) {
                Button(
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                        .fillMaxWidth(),
                    onClick = {
                        finalizeShootOut()
                    }) {
                    Text(text = stringResource(id = R.string.FinalizeShootOut))
                }
            }
        }
    }
}

/**
 * Hands the stored submission back on Yes, so the caller submits exactly the values captured when
 * Restart was chosen; No and outside taps call onDismissRequest.
 */
@Composable
private fun ConfirmRestartDialog(
    onDismissRequest: () -> Unit,
    dataForSubmit: SubmitDataForDialog,
    onConfirmation: (dataForSubmit: SubmitDataForDialog) -> Unit,
    modifier: Modifier = Modifier,
) {

    AlertDialog(onDismissRequest = onDismissRequest,
        confirmButton = {
            TextButton(onClick = { onConfirmation(dataForSubmit) }) {
                Text(text = stringResource(R.string.yes))
            }
        },
        modifier = modifier,
        dismissButton = {
            TextButton(
                onClick = onDismissRequest
            ) {
                Text(text = stringResource(R.string.no))
            }
        },
        title = {
            Text(text = stringResource(R.string.RestartShootOutConfirmation))
        }
    )
}

/**
 * Yes calls onConfirmation, while No and taps outside the dialog call onDismissRequest; closing
 * the dialog is left to the caller.
 */
@Composable
fun ConfirmCancelDialog(
    onDismissRequest: () -> Unit,
    onConfirmation: () -> Unit,
    modifier: Modifier = Modifier,
) {

    AlertDialog(onDismissRequest = onDismissRequest,
        confirmButton = {
            TextButton(onClick = onConfirmation) {
                Text(text = stringResource(R.string.yes))
            }
        },
        modifier = modifier,
        dismissButton = {
            TextButton(
                onClick = onDismissRequest
            ) {
                Text(text = stringResource(R.string.no))
            }
        },
        title = {
            Text(text = stringResource(R.string.CancelShootOutConfirmation))
        }
    )
}

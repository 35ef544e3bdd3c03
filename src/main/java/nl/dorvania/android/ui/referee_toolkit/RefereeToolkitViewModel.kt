/*
 * Keeps the toolkit's current game in Mavericks state by observing the last stored game from the
 * database. New games, game updates and cards are written through the same DAO. Observation starts
 * as soon as the view model is built. Writes run in viewModelScope coroutines that are not
 * awaited, and state is only ever set from the observed flow.
 */
package nl.dorvania.android.ui.referee_toolkit

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.hilt.HiltMavericksViewModelFactory
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import nl.dorvania.android.db.AppDatabase
import nl.dorvania.android.db.entities.ToolkitGame
import nl.dorvania.android.db.entities.ToolkitGameCard

class RefereeToolkitViewModel(
    initialState: RefereeToolkitViewState,
    private var appDatabase: AppDatabase
) : MavericksViewModel<RefereeToolkitViewState>(initialState) {

    init {
        getLastGame()
    }

    /**
     * onEach runs before collect. On a null emission it launches an insert with a half time of
     * 1050, yet null is still written to state.
     */
    private fun getLastGame() {
        viewModelScope.launch {
            appDatabase.toolkitDao().getLastGame()
                .onEach { game ->
                    // Start a fresh game with the default half time when none is stored yet
                    if (game == null) createNewGame(1050)
                }
                .collect {
                    setState { copy(game = it) }
                }
        }
    }

    /**
     * Only timeHalf is set here.
     */
    fun createNewGame(halfTime: Long) {
        viewModelScope.launch {
            appDatabase.toolkitDao().insertGame(
                ToolkitGame(
                    timeHalf = halfTime
                )
            )
        }
    }

    fun updateGame(game: ToolkitGame) {
        viewModelScope.launch {
            appDatabase.toolkitDao().updateGame(game)
        }
    }

    fun addCard(toolkitGameCard: ToolkitGameCard) {
        viewModelScope.launch {
            appDatabase.toolkitDao().addCard(toolkitGameCard)
        }
    }

    /**
     * The companion lets Mavericks create this view model through Hilt, which supplies
     * AppDatabase.
     */
    companion object : MavericksViewModelFactory<RefereeToolkitViewModel, RefereeToolkitViewState> by HiltMavericksViewModelFactory(RefereeToolkitViewModel::class.java)
}

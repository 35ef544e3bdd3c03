/*
 * Loads the hockey teams from the repository and exposes the teams, their player lists and refresh
 * errors to the UI as LiveData. On creation it takes the first team list once, starts a player
 * refresh for each team, then publishes that list. A second subscription turns each
 * teams-with-players emission, with players sorted by last name, into a view state. Refreshes run
 * on the io scheduler and post failures on the main thread as error events. All subscriptions
 * share one CompositeDisposable, which is cleared with the model.
 */
package nl.dorvania.android.ui.oranje.teams

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import nl.dorvania.android.api.model.SimpleApiError
import nl.dorvania.android.db.entities.OranjeTeam
import nl.dorvania.android.db.entities.OranjeTeamWithPlayers
import nl.dorvania.android.repositories.oranje.OranjeRepository
import nl.dorvania.android.utils.Event
import nl.dorvania.android.utils.plusAssign
import nl.dorvania.android.utils.toApiError
import timber.log.Timber

class OranjeTeamsViewModel(
    private val oranjeRepository: OranjeRepository,
) : ViewModel() {

    private val disposables: CompositeDisposable = CompositeDisposable()

    private val _errors = MutableLiveData<Event<SimpleApiError>>()
    val errors: LiveData<Event<SimpleApiError>>
        get () = _errors

    private val _teamDetailState: MutableLiveData<OranjeTeamsViewState> = MutableLiveData()
    val teamDetailState: LiveData<OranjeTeamsViewState>
        get() = _teamDetailState

    /**
     * Starts as an empty list, so observers get a non-null value before the first load.
     */
    private val _teams: MutableLiveData<PersistentList<OranjeTeam>> = MutableLiveData(persistentListOf())
    val teams: LiveData<PersistentList<OranjeTeam>>
        get() = _teams

    init {
        // Only the first teams emission is used, so later team list changes neither start
        // refreshes nor update teams.
        disposables += oranjeRepository
            .teams
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .take(1)
            .subscribe(
                {
                    updateTeamPlayers(it)
                    _teams.value = it.toPersistentList()
                },
                Timber::e,
            )

        // Sorting runs before observeOn, on the io thread; for example, players Visser and Bakker
        // arrive as Bakker, Visser.
        disposables += oranjeRepository
            .teamsWithPlayers
            .subscribeOn(Schedulers.io())
            .map { team ->
                    team.map { it.copy(players = it.players.sortedBy { it.lastName}) }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { _teamDetailState.value = OranjeTeamsViewState(it.toPersistentList()) },
                Timber::e,
            )
    }

    private fun updateTeamPlayers(it: List<OranjeTeam>) {
        // One refresh starts per team id, so an empty list starts none.
        it.map { team -> updatePlayers(team.id) }
    }

    /**
     * Refreshes the players of the given team.
     */
    fun getTeamDetails(team: OranjeTeam) {
        updatePlayers(team.id)
    }

    private fun updatePlayers(id: Int) {
        // Each refresh adds its own disposable, so repeated calls for one team run side by side.
        disposables += oranjeRepository
            .updateTeamPlayers(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {},
                { throwable ->
                    Timber.e(throwable, "Failed updating OranjeHockey Teams")
                    _errors.value = Event(throwable.toApiError())
                }
            )
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing disposes pending refreshes and both streams, so no callback writes LiveData
        // afterwards.
        disposables.clear()
    }
}

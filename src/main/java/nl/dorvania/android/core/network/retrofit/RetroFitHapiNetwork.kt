/*
 * Wraps a Retrofit interface for a hockey data service so that callers get unwrapped payloads
 * instead of response envelopes. Most methods return the `data` field of the response, and some
 * pass it through a `process…` step run on `defaultDispatcher` before returning. The competition
 * fetchers stamp a `CompetitionType` onto the competition and its matches and standings. Methods
 * that change favorites first remove cached favorites responses from the OkHttp disk cache, so a
 * later `getFavorites` cannot be answered from a stale cache entry.
 */
package nl.dorvania.android.core.network.retrofit

import dagger.Lazy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.core.network.models.NetworkAddFavorite
import nl.dorvania.android.core.network.models.NetworkAddMatchAction
import nl.dorvania.android.core.network.models.NetworkAddMyMatch
import nl.dorvania.android.core.network.models.NetworkClubMatches
import nl.dorvania.android.core.network.models.NetworkEmbedCompetition
import nl.dorvania.android.core.network.models.NetworkFavorite
import nl.dorvania.android.core.network.models.NetworkMatch
import nl.dorvania.android.core.network.models.NetworkPartialMatch
import nl.dorvania.android.core.network.models.NetworkRefreshSsoTokenRequest
import nl.dorvania.android.core.network.models.NetworkRegisterDevice
import nl.dorvania.android.core.network.models.NetworkSsoTokenRequest
import nl.dorvania.android.core.network.models.NetworkUpdateFavoriteOrder
import nl.dorvania.android.core.network.models.NetworkUpdateNotificationSettings
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import retrofit2.create

/**
 * `okhttp` is shared by request execution and cache eviction, and `networkJson` only configures
 * the converter, so it is not kept as a field.
 */
class RetroFitHapiNetwork(
    private val okhttp: Lazy<OkHttpClient>,
    private val defaultDispatcher: CoroutineDispatcher,
    networkJson: Json,
) {
    /**
     * The call factory calls `okhttp.get()` per request rather than at construction, so building
     * this class does not build the OkHttpClient. Dagger's Lazy hands back the same instance on
     * every later `get()`. Request and response bodies are encoded as JSON with the injected
     * `Json` settings.
     */
    private val hockeyApi = Retrofit.Builder()
        .baseUrl("https://app.sportsdata.example/")
        .callFactory { okhttp.get().newCall(it) }
        .addConverterFactory(networkJson.asConverterFactory("application/json".toMediaType()))
        .build()
        .create<RetrofitHockeyApi>()

    /**
     * These two are visible only inside the module and return the API result as is, without
     * unwrapping `data`.
     */
    internal suspend fun refreshSsoToken(token: String, request: NetworkRefreshSsoTokenRequest) = hockeyApi.refreshSsoToken(token, request)
    internal suspend fun registerDevice(device: NetworkRegisterDevice) = hockeyApi.registerDevice(device)
    /**
     * Eviction runs before the request, so the cache is cleared even if the request then fails.
     * Every cached URL containing "favorites" is dropped, not only the list endpoint.
     */
    suspend fun addFavorite(favorite: NetworkAddFavorite): NetworkFavorite {
        evictFromCache("favorites")
        return hockeyApi.addFavorite(favorite).data
    }

    suspend fun addFavoriteCompetition(favorite: NetworkAddFavorite): NetworkFavorite {
        evictFromCache("favorites")
        return hockeyApi.addFavoriteCompetition(favorite).data
    }

    suspend fun addFavoriteClub(favorite: NetworkAddFavorite): NetworkFavorite {
        evictFromCache("favorites")
        return hockeyApi.addFavoriteClub(favorite).data
    }
    /**
     * The response is discarded, so the caller only learns of success or of the thrown exception.
     */
    suspend fun deleteFavorite(favoriteId: Long) {
        evictFromCache("favorites")
        hockeyApi.deleteFavorite(favoriteId)
    }

    suspend fun updateFavoriteOrder(order: NetworkUpdateFavoriteOrder) {
        evictFromCache("favorites")
        hockeyApi.updateFavoriteOrder(order)
    }

    /**
     * Reads favorites through the normal OkHttp path, so entries evicted by the mutating methods
     * above cannot be served here.
     */
    suspend fun getFavorites() = hockeyApi.getFavorites().data
    suspend fun getClubs() = hockeyApi.getClubs().data
    /**
     * A null date yields a null `dateString`, which is passed straight through. Otherwise the
     * pattern writes a four-digit year followed by a zero-padded month and day with no separators,
     * so the ninth day of the fifth month ends in "0509".
     */
    suspend fun getMatchesForClub(clubId: String, date: LocalDate?): NetworkClubMatches {
        val dateString = date?.format(DateTimeFormatter.ofPattern("yyyyMMdd"))
        return hockeyApi.getMatchesForClub(clubId, dateString).data
    }

    suspend fun getClub(clubId: String) = hockeyApi.getClub(clubId).data
    /**
     * Post-processing is moved onto `defaultDispatcher` after the network call returns, keeping
     * that work off the caller's dispatcher.
     */
    suspend fun getPoule(competitionId: Long, pouleId: Long) =
        hockeyApi.getPoule(competitionId, pouleId).data.let { poule ->
            withContext(defaultDispatcher) {
                poule.processPoule()
            }
        }

    suspend fun getMatch(matchId: Long) = hockeyApi.getMatch(matchId).data.let { match ->
        withContext(defaultDispatcher) {
            match.processMatch()
        }
    }

    /**
     * `map` is inline, so each element's `withContext` runs one after another, switching
     * dispatcher once per match rather than once per list.
     */
    suspend fun getMyMatches(): List<NetworkPartialMatch> = hockeyApi.getMyMatches().data.map { match ->
        withContext(defaultDispatcher) {
            match.processMyMatch()
        }
    }

    suspend fun getMatchesForNationalTeams(teamIds: List<Long>): List<NetworkMatch> = hockeyApi.getMatchesForNationalTeams(teamIds).data.map { match ->
        withContext(defaultDispatcher) {
            match.processNationalMatch()
        }
    }

    suspend fun getMatchesForInternationalTeams(teamIds: List<Long>) =
        hockeyApi.getMatchesForInternationalTeams(teamIds).data.map { match ->
            withContext(defaultDispatcher) {
                match.processInternationalMatch()
            }
        }

    suspend fun addMyMatch(match: NetworkAddMyMatch) =
        hockeyApi.addMyMatch(match).data.let { addedMatch ->
            withContext(defaultDispatcher) {
                addedMatch.processMatch()
            }
        }

    suspend fun getInternationalMatch(matchId: Long) =
        hockeyApi.getInternationalMatch(matchId).data.let { match ->
            withContext(defaultDispatcher) {
                match.processInternationalMatchWithActions()
            }
        }

    /**
     * Each poule's embedded competition is rebuilt from its parent competition's id, name and
     * short name. A null parent `className` becomes an empty string. Period, district and
     * national-competition fields are kept from the poule. Matches, standings and the competition
     * are all marked National. Inside the `matches` and `standings` lambdas, `it` refers to the
     * match or standing, not the competition.
     */
    suspend fun getNationalCompetitions() = hockeyApi.getNationalCompetitions().data.map {
        it.copy(
            poules = it.poules.map { poule ->
                poule.copy(
                    competition = NetworkEmbedCompetition(
                        className = it.className ?: "",
                        id = it.id,
                        name = it.name,
                        shortName = it.shortName,
                        periodName = poule.competition.periodName,
                        districtName = poule.competition.districtName,
                        nationalCompetitionId = poule.competition.nationalCompetitionId,
                        nationalCompetitionName = poule.competition.nationalCompetitionName,
                    ),
                    matches = poule.matches.map {
                        it.copy(
                            competitionType = CompetitionType.National,
                        )
                    },
                    standings = poule.standings.map {
                        it.copy(
                            competitionType = CompetitionType.National,
                        )
                    },
                )
            },
            competitionType = CompetitionType.National,
        )
    }

    /**
     * Matches, standings and each competition itself are marked International. No poule rebuilding
     * happens here, since these are mapped at competition level only.
     */
    suspend fun getInternationalCompetitions() = hockeyApi.getInternationalCompetitions().data.map {
        it.copy(
            matches = it.matches.map {
                it.copy(
                    competitionType = CompetitionType.International,
                )
            },
            standings = it.standings.map {
                it.copy(
                    competitionType = CompetitionType.International,
                )
            },
            competitionType = CompetitionType.International,
        )
    }

    /**
     * Same rebuilding as `getNationalCompetitions`, except that `className` is taken from the
     * poule's own embedded competition rather than from the parent, so it is not defaulted to an
     * empty string.
     */
    suspend fun getNationalCompetition(competitionId: Long) =
        hockeyApi.getNationalCompetition(competitionId).data.let {
            it.copy(
                poules = it.poules.map { poule ->
                    poule.copy(
                        competition = NetworkEmbedCompetition(
                            className = poule.competition.className,
                            id = it.id,
                            name = it.name,
                            shortName = it.shortName,
                            periodName = poule.competition.periodName,
                            districtName = poule.competition.districtName,
                            nationalCompetitionId = poule.competition.nationalCompetitionId,
                            nationalCompetitionName = poule.competition.nationalCompetitionName,
                        ),
                        matches = poule.matches.map {
                            it.copy(
                                competitionType = CompetitionType.National,
                            )
                        },
                        standings = poule.standings.map {
                            it.copy(
                                competitionType = CompetitionType.National,
                            )
                        },
                    )
                },
                competitionType = CompetitionType.National,
            )
        }

    /**
     * Matches and standings are marked International. The competition's own `competitionType` is
     * kept exactly as returned by the service.
     */
    suspend fun getInternationalCompetition(competitionId: Long) =
        hockeyApi.getInternationalCompetition(competitionId).data.let {
            it.copy(
                matches = it.matches.map {
                    it.copy(
                        competitionType = CompetitionType.International,
                    )
                },
                standings = it.standings.map {
                    it.copy(
                        competitionType = CompetitionType.International,
                    )
                },
                competitionType = it.competitionType,
            )
        }

    suspend fun getInternationalTeams() = hockeyApi.getInternationalTeams().data
    /**
     * The OAuth, SSO and notification toggles below return the raw API result without unwrapping
     * `data`. `getNotificationSettings` is the exception.
     */
    suspend fun getOAuthConfiguration(clientId: String) = hockeyApi.getOAuthConfiguration(clientId)
    suspend fun getSsoToken(clientId: String, request: NetworkSsoTokenRequest) = hockeyApi.getSsoToken(clientId, request)
    suspend fun getNotificationSettings() = hockeyApi.getNotificationSettings().data
    suspend fun enableAllNotifications() = hockeyApi.enableAllNotifications()
    suspend fun disableAllNotifications() = hockeyApi.disableAllNotifications()
    suspend fun updateNotificationSettingsForFavorite(
        favoriteId: Long,
        settings: NetworkUpdateNotificationSettings,
    ) = hockeyApi.updateNotificationSettings(favoriteId, settings)

    /**
     * The create and edit variants for actions and shoot-outs share `NetworkAddMatchAction` as
     * their body. The edit forms add the `actionId` of the entry being replaced.
     */
    suspend fun sendMatchAction(matchId: Long, action: NetworkAddMatchAction) = hockeyApi.sendMatchAction(matchId, action).data
    suspend fun sendMatchEditAction(matchId: Long, actionId: Long, action: NetworkAddMatchAction) =
        hockeyApi.sendMatchEditAction(matchId, actionId, action).data

    suspend fun sendMatchShootOut(matchId: Long, action: NetworkAddMatchAction) = hockeyApi.sendMatchShootOut(matchId, action).data
    suspend fun sendMatchEditShootOut(matchId: Long, actionId: Long, action: NetworkAddMatchAction) =
        hockeyApi.sendMatchEditShootOut(matchId, actionId, action).data

    /**
     * Deletion, `subscribeToMatch` and `logout` return the raw API result unchanged.
     */
    suspend fun sendDeleteMatchAction(matchId: Long, actionId: Long) = hockeyApi.sendDeleteMatchAction(matchId, actionId)
    suspend fun submitMatchToDwf(matchId: Long) = hockeyApi.submitMatchToDwf(matchId).data
    suspend fun subscribeToMatch(matchId: Long) = hockeyApi.subscribeToMatch(matchId)
    suspend fun getUser() = hockeyApi.getUser().data
    suspend fun logout() = hockeyApi.logout()

    /**
     * Despite the generic name, this fetches upcoming international matches and post-processes
     * each one on `defaultDispatcher`.
     */
    suspend fun getUpcomingMatches() = hockeyApi.getUpcomingInternationalMatches().data.map { match ->
        withContext(defaultDispatcher) {
            match.processUpcomingMatch()
        }
    }

    /**
     * The team is post-processed on `defaultDispatcher` after the network call.
     */
    suspend fun getCompetitionTeam(competitionId: Long, teamId: Long) =
        hockeyApi.getCompetitionTeam(competitionId, teamId).data.let { team ->
            withContext(defaultDispatcher) {
                team.processCompetitionTeam()
            }
        }

    suspend fun getRules() = hockeyApi.getRules().data
    suspend fun getFeed() = hockeyApi.getFeed().data
    /**
     * Unwraps one level further than the other getters, returning only the `backgrounds` list.
     */
    suspend fun getFeedBackgrounds() = hockeyApi.getFeedBackgrounds().data.backgrounds
    suspend fun getVideos() = hockeyApi.getVideos().data
    /**
     * The whole body is read into memory with `ResponseBody.string()`, which also closes it, and
     * is returned as plain text rather than decoded JSON.
     */
    suspend fun getVideo(videoId: Long): String = hockeyApi.getVideo(videoId).string()
    suspend fun registerPollVote(pollId: Int, optionId: Int) = hockeyApi.registerPollVote(pollId, optionId).data

    // Drops every cached response whose URL contains the given fragment.
    private fun evictFromCache(urlFragment: String) {
        // `cache` is null when the client has no cache configured, so the iterator is null and
        // nothing is evicted. Removing through this iterator deletes the matching cache entry.
        // This runs on the caller's thread, not on `defaultDispatcher`.
        val iterator = okhttp.get().cache?.urls()
        while (iterator?.hasNext() == true) {
            // A substring match, so a fragment of "favorites" also matches a URL such as one
            // ending in "favorites/12/notifications".
            if (iterator.next().contains(urlFragment)) iterator.remove()
        }
    }
}

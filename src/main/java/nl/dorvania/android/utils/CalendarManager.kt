/*
 * Mirrors hockey matches into the device calendar through the Android calendar content provider
 * and keeps that mirror current with a periodic WorkManager job. sync first refreshes the
 * favorites and my-matches repositories. It then writes events for favorite teams' upcoming
 * matches into each team's chosen calendar, and for the user's own matches into one chosen
 * calendar, updating an event when its stored id still exists and inserting it otherwise, and
 * removes events whose match no longer qualifies. The match-to-event-id mapping lives in the match
 * repositories, while the chosen calendars, the last sync time and the repeat interval live in
 * HockeyPreferences. sync, disableSync and disableMyMatchesSync end by calling setupWorkManager,
 * which schedules the unique "syncCalendars" work while any calendar is selected and cancels it
 * otherwise.
 */
package nl.dorvania.android.utils

import android.Manifest
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.SyncRequest
import android.content.pm.PackageManager
import android.provider.BaseColumns
import android.provider.CalendarContract
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.withContext
import nl.melvono.hockey.core.datastore.HockeyPreferences
import nl.dorvania.android.core.data.repository.favorite.FavoriteRepositoryContract
import nl.dorvania.android.core.data.repository.match.MatchRepositoryContract
import nl.dorvania.android.core.data.repository.my_matches.MyMatchRepositoryContract
import nl.dorvania.android.core.data.repository.team.TeamRepositoryContract
import nl.dorvania.android.core.model.MatchCalendarEventId
import nl.dorvania.android.core.model.MatchForCalendar
import nl.dorvania.android.core.model.Team
import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.core.model.data.HockeyType
import nl.dorvania.android.core.model.data.MatchStatus
import nl.dorvania.android.model.CalendarModel
import nl.dorvania.android.workers.SyncCalendarWorker
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.temporal.ChronoUnit
import timber.log.Timber

/**
 * Keeps no state of its own beyond the content resolver and fixed column projections; selections
 * and mappings are read from and written to the injected preferences and repositories. Suspending
 * methods move their provider and repository work onto ioDispatcher.
 */
@Suppress("LongParameterList")
class CalendarManager(
    private val application: Context,
    private val ioDispatcher: CoroutineDispatcher,
    private val favoriteRepository: FavoriteRepositoryContract,
    private val teamRepository: TeamRepositoryContract,
    private val hockeyPreferences: HockeyPreferences,
    private val matchRepository: MatchRepositoryContract,
    private val myMatchRepository: MyMatchRepositoryContract,
) {

    /**
     * Content resolver of the given context, used for every calendar provider query, insert,
     * update and delete below.
     */
    private val resolver = application.contentResolver

    /**
     * Runs sync unless one ran within the last hour or the periodic worker is running right now.
     * For example, a last sync 45 minutes ago skips and one 61 minutes ago syncs. With no recorded
     * last sync, only the worker check applies.
     */
    suspend fun autoSync() {
        val lastSync = hockeyPreferences.lastCalendarSync.first()
        val workers = WorkManager.getInstance(application)
            .getWorkInfosForUniqueWork("syncCalendars")
            .await()
        // Whole minutes since the last sync, truncated; null when no sync has been recorded yet.
        val minutes = lastSync?.let {
            Duration.between(it, Instant.now()).toMinutes()
        }

        when {
            minutes != null && minutes <= 60 -> {
                Timber.d("CALENDAR SKIPPING 'MANUAL' SYNC")
            }
            // Only the first WorkInfo of the unique work is checked; an empty list compares null
            // with RUNNING and falls through to sync.
            workers.firstOrNull()?.state == WorkInfo.State.RUNNING -> {
                Timber.d("CALENDAR SKIPPING 'MANUAL' SYNC")
            }
            else -> {
                Timber.d("CALENDAR TRIGGERING 'MANUAL' SYNC")
                sync()
            }
        }
    }

    @Suppress("TooGenericExceptionCaught")
    suspend fun sync(): SyncResult? {
        // Returns null rather than an empty result when calendar writes are not allowed, so
        // callers can tell a skipped sync from one that changed nothing.
        if (ContextCompat.checkSelfPermission(
                application,
                Manifest.permission.WRITE_CALENDAR
            ) != PackageManager.PERMISSION_GRANTED
        ) return null

        Timber.d("CALENDAR SYNCING")

        return withContext(ioDispatcher) {
            // Both repositories are refreshed first so the two sync passes below read current
            // matches and stored event ids.
            favoriteRepository.updateFavorites()
            myMatchRepository.updateMyMatches()

            // Favorites are synced before my matches; each pass keeps its own id mapping and its
            // own result map.
            val favoriteResult = syncFavorites()
            val myMatchesResult = syncMyMatches()

            Timber.d(
                """
                CALENDAR RESULT SYNC:
                
                favorites:
                $favoriteResult
                
                myMatches:
                $myMatchesResult
            """.trimIndent()
            )

            try {
                // Asks the calendar provider's sync adapter, with a null account, to push the
                // changes just written without waiting for its usual schedule.
                tryForceUpdate()
            } catch (e: Exception) {
            }

            // The timestamp is recorded only after both passes and is what autoSync compares
            // against.
            hockeyPreferences.setLastCalendarSync()
            // Schedules or cancels the periodic work according to the selections as they now
            // stand.
            setupWorkManager()

            SyncResult(favorites = favoriteResult, myMatches = myMatchesResult)
        }
    }

    /**
     * Stops mirroring one favorite team: removes it from the synced teams, deletes the future
     * events recorded for its matches in the matching competition type, then reschedules or
     * cancels the periodic work.
     */
    suspend fun disableSync(teamId: Long, isInternational: Boolean) {
        withContext(ioDispatcher) {
            val team = teamRepository.getTeam(teamId, isInternational)
            // The international flag passed here is derived from the loaded team's hockey type,
            // not from the isInternational argument.
            val teamMatches = matchRepository.getMatchesForTeams(
                listOf(team.id),
                team.hockeyType == HockeyType.International
            )

            // Full mapping of match ids to event ids across all favorite teams; it is narrowed to
            // this team below.
            val matchCalendarIds = matchRepository.getMatchCalendarIds()

            val sources = hockeyPreferences.favoriteTeamIdsForCalendarSync
                .first()
                .toMutableList()
            // Only the first entry with this team id is removed, whichever international flag it
            // carries.
            val index = sources.indexOfFirst { it.teamId == teamId }
            if (index != -1) sources.removeAt(index)

            hockeyPreferences.setFavoriteTeamIdsToSync(sources.toList())

            // Event ids are matched by both match id and competition type, because national and
            // international match ids are stored side by side.
            val competitionType =
                if (isInternational) CompetitionType.International else CompetitionType.National
            deleteEvents(
                matchCalendarIds
                    .filter { matchCalendarEventId ->
                        if (teamMatches.isNotEmpty())
                            // A mapping is picked only when its match belongs to this team in the
                            // same competition type; when the team has no matches, nothing is
                            // deleted.
                            teamMatches.any {
                                it.id == matchCalendarEventId.matchId &&
                                    matchCalendarEventId.competitionType == competitionType
                            }
                        else {
                            false
                        }
                    }
                    .map {
                        it.calendarEventId
                    },
                isMyMatches = false
            )
        }
        // Runs outside the IO context; if this team was the last source, the periodic work is
        // cancelled.
        setupWorkManager()
    }

    /**
     * Clears the my-matches selection, using -1 as the no-calendar marker that syncMyMatches and
     * setupWorkManager test for, and deletes the future events recorded for the user's matches.
     */
    suspend fun disableMyMatchesSync() {
        withContext(ioDispatcher) {
            hockeyPreferences.setMyMatchesCalendarId(-1)
            hockeyPreferences.setMyMatchesCalendarName("")

            // Only matches that already carry an event id count; that id is the second element of
            // each pair.
            val matchesWithCalendarEventId =
                myMatchRepository.getMatchesWithCalendarEventId().mapNotNull { it.second }

            deleteEvents(
                calendarEventIds = matchesWithCalendarEventId,
                isMyMatches = true
            )
        }
        setupWorkManager()
    }

    /**
     * One-time migration guarded by a preference flag. Only when a my-matches calendar is selected
     * and the my-matches table holds no event ids does it delete every event in the match mapping
     * and let disableMyMatchesSync and disableSync clear the selections. It then restores the
     * saved selections and syncs again, so events are recreated with ids in the new table. The
     * flag is set at the end in every case, so the migration is not retried.
     */
    suspend fun migrateEventIdsForMyMatches() {
        // Without calendar permission there is nothing to migrate, so the flag is set and the
        // method returns.
        if (ContextCompat.checkSelfPermission(
                application,
                Manifest.permission.WRITE_CALENDAR
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            hockeyPreferences.setDidMigrateMyMatchesCalendar()
            return
        }
        withContext(ioDispatcher) {
            if (!hockeyPreferences.didMigrateMyMatchesCalendar.first()) {
                val myMatchesCalendarId = hockeyPreferences.myMatchesCalendarId.first()
                if (myMatchesCalendarId != -1L) {

                    // A non-empty list means ids are already in the new table and the migration is
                    // skipped.
                    val eventIds = myMatchRepository.getMatchesWithCalendarEventId().mapNotNull { it.second }
                    if (eventIds.isEmpty()) {
                        Timber.d(
                            "CALENDAR MANAGER Need to update "
                        )

                        // Same value as myMatchesCalendarId above, read again so it can be written
                        // back after disableMyMatchesSync resets it to -1.
                        val id = hockeyPreferences.myMatchesCalendarId.first()
                        // Captured before disableSync empties the list, so the selections can be
                        // restored afterwards.
                        val favoriteTeamSyncs =
                            hockeyPreferences.favoriteTeamIdsForCalendarSync.first()

                        val matchCalendarIds = matchRepository.getMatchCalendarIds()
                        deleteEvents(matchCalendarIds.map { it.calendarEventId }, isMyMatches = true)
                        deleteEvents(matchCalendarIds.map { it.calendarEventId }, isMyMatches = false)
                        disableMyMatchesSync()

                        delay(5_000)
                        // Each disableSync removes its team from the preference list and may
                        // cancel the periodic work once both sources are empty; the sync below
                        // schedules it again.
                        favoriteTeamSyncs.forEach { disableSync(it.teamId, it.isInternational) }

                        Timber.d("CALENDAR RESTORING FAVORITES: $favoriteTeamSyncs")
                        // Restoring both selections lets the sync below write fresh events and
                        // mappings for them.
                        hockeyPreferences.setFavoriteTeamIdsToSync(favoriteTeamSyncs)
                        Timber.d("CALENDAR RESTORING MyMatches: $id")
                        hockeyPreferences.setMyMatchesCalendarId(id)

                        // The display name is looked up again among the owned, visible calendars;
                        // if that calendar is gone, the name stays empty as disableMyMatchesSync
                        // left it.
                        getWritableCalendars()
                            .filter { it.calendarId == id }
                            .map { it.calendarName }
                            .firstOrNull()?.let {
                                hockeyPreferences.setMyMatchesCalendarName(it)
                            }

                        // Full sync, which also records the sync time and reschedules the periodic
                        // work.
                        sync()
                    } else {
                        Timber.d("CALENDAR MANAGER Already have event ids in new table, don't migrate")
                    }
                }
            }
            // Reached whether the migration ran, was not needed, or had already run before.
            hockeyPreferences.setDidMigrateMyMatchesCalendar()
        }
    }


    /**
     * Lists calendars the user owns and that are visible, ordered by id, as id and display-name
     * pairs. Returns an empty list when the provider query yields no cursor.
     */
    suspend fun getWritableCalendars(): List<CalendarModel> {
        return withContext(ioDispatcher) {
            // Starts with one empty inner list, which adds nothing once the lists are flattened.
            val calendars = mutableListOf(mutableListOf<CalendarModel>())
            resolver.query(
                CalendarContract.Calendars.CONTENT_URI,
                calendarProjection,
                "${CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL} = ${CalendarContract.Calendars.CAL_ACCESS_OWNER} AND ${CalendarContract.Calendars.VISIBLE} = 1",
                null,
                "${BaseColumns._ID} ASC"
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(projectionIdIndex)
                    // Index 2 is CALENDAR_DISPLAY_NAME in calendarProjection.
                    val name = cursor.getString(projectionNameIndex)

                    calendars.add(
                        mutableListOf(
                            CalendarModel(
                                calendarId = id,
                                calendarName = name
                            )
                        )
                    )
                }
            }

            calendars.flatten().toList()
        }
    }

    /**
     * Column order here fixes the indices below: _ID at 0, ACCOUNT_NAME at 1, display name at 2.
     */
    private val calendarProjection = arrayOf(
        BaseColumns._ID,
        CalendarContract.Calendars.ACCOUNT_NAME,
        CalendarContract.Calendars.CALENDAR_DISPLAY_NAME
    )

    private val eventProjection = arrayOf(CalendarContract.Events._ID)

    /**
     * _ID at 0 and DTSTART at 1, the latter read through dateProjectionDateIndex.
     */
    private val eventDateProjection = arrayOf(
        BaseColumns._ID,
        CalendarContract.Events.DTSTART
    )

    /**
     * Position of _ID, shared by calendarProjection and eventDateProjection.
     */
    private val projectionIdIndex = 0

    private val projectionNameIndex = 2

    private val dateProjectionDateIndex = 1


    /**
     * True only when the event is found and its DTSTART, in epoch milliseconds, lies before now. A
     * missing event or a null cursor gives false, so deleteEvents still issues a delete for it.
     */
    private fun isCalendarEventInThePast(calendarEventId: Long): Boolean {
        return resolver.query(
            CalendarContract.Events.CONTENT_URI,
            eventDateProjection,
            "((${CalendarContract.Events._ID} = ?))",
            arrayOf(calendarEventId.toString()),
            "${BaseColumns._ID} ASC"
        )?.use { cursor ->
            if (cursor.moveToFirst()) {
                Instant.ofEpochMilli(cursor.getLong(dateProjectionDateIndex))
                    .isBefore(Instant.now())
            } else {
                false
            }
        } ?: false
    }

    /**
     * True when a row with this id exists. A null cursor counts as missing, which makes the sync
     * passes insert a new event instead of updating.
     */
    private fun doesEventStillExistInCalendar(calendarEventId: Long): Boolean {
        return resolver.query(
            CalendarContract.Events.CONTENT_URI,
            eventProjection,
            "((${CalendarContract.Events._ID} = ?))",
            arrayOf(calendarEventId.toString()),
            "${BaseColumns._ID} ASC"
        )?.use { cursor ->
            cursor.count != 0
        } ?: false
    }

    /**
     * Requests a sync for the calendar authority with the force, ignore_backoff and
     * deletions_override extras set.
     */
    private fun tryForceUpdate() {
        ContentResolver.requestSync(
            SyncRequest.Builder()
                .setSyncAdapter(null, CalendarContract.AUTHORITY)
                .setExtras(
                    bundleOf(
                        "force" to true,
                        "ignore_backoff" to true,
                        "deletions_override" to true
                    )
                )
                .build()
        )
    }

    @Throws(SecurityException::class)
    private fun insertEvent(event: CalendarEvent): Long {
        val values = buildEventData(event)
        Timber.d("CALENDAR MANAGER INSERTING EVENT: $values")
        val uri = resolver.insert(CalendarContract.Events.CONTENT_URI, values)
        return uri?.lastPathSegment?.toLong() ?: 0L
    }

    @Throws(SecurityException::class)
    private fun updateEvent(event: CalendarEvent, eventId: Long): Long {
        // buildEventData runs twice, once for the log line and once for the update itself.
        Timber.d("CALENDAR MANAGER UPDATING EVENT: $eventId ${buildEventData(event)}")
        val uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId)
        resolver.update(uri, buildEventData(event), null, null)
        // The passed id is returned whatever number of rows was updated, so the mapping keeps
        // pointing at it.
        return eventId
    }

    /**
     * Turns a CalendarEvent into provider columns for its calendar: an all-day event is marked
     * tentative and a timed event busy.
     */
    private fun buildEventData(event: CalendarEvent): ContentValues {
        // all-day events are stored at the CET calendar date, expressed in UTC
        val startTime = LocalDateTime.ofInstant(
            event.startDateTimeUTC.toInstant(ZoneOffset.UTC),
            ZoneId.of("CET")
        )
        val values = ContentValues()
        if (event.isAllDay) {
            values.put(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_TENTATIVE)
            values.put(CalendarContract.Events.ALL_DAY, 1)
            // The CET wall-clock time is read as if it were UTC. For example, 23:30 UTC in winter
            // becomes 00:30 CET, so DTSTART is 00:30 UTC of the following day and DTEND is exactly
            // one day later.
            values.put(CalendarContract.Events.DTSTART, startTime.toInstant(ZoneOffset.UTC).toEpochMilli())
            values.put(
                CalendarContract.Events.DTEND,
                startTime.toInstant(ZoneOffset.UTC).plus(1, ChronoUnit.DAYS).toEpochMilli()
            )
            // All-day events carry the UTC time zone, while timed events below use the device's
            // default zone.
            values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getTimeZone("UTC").id)
        } else {
            values.put(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY)
            values.put(CalendarContract.Events.ALL_DAY, 0)
            // Timed events store the UTC instants directly as epoch milliseconds.
            values.put(
                CalendarContract.Events.DTSTART,
                event.startDateTimeUTC.toInstant(ZoneOffset.UTC).toEpochMilli()
            )
            values.put(
                CalendarContract.Events.DTEND,
                event.endDateTimeUTC.toInstant(ZoneOffset.UTC).toEpochMilli()
            )
            values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
        }
        values.put(CalendarContract.Events.TITLE, event.title)
        values.put(CalendarContract.Events.EVENT_LOCATION, event.location)
        values.put(CalendarContract.Events.DESCRIPTION, event.description)
        values.put(CalendarContract.Events.CALENDAR_ID, event.calendarId)
        return values
    }

    /**
     * Title is "Home - Away", and an Announced status sets the all-day flag. The end is the start
     * plus the home team's matchDuration in minutes, so with a duration of 70 a 14:00 UTC start
     * ends at 15:10 UTC. Address, field name and facility name fall back to empty text.
     */
    private fun buildCalendarEvent(match: MatchForCalendar, calendarId: Long): CalendarEvent {
        val title = String.format("%s - %s", match.homeTeam.name, match.awayTeam.name)
        // Kept as a UTC local date-time; buildEventData turns it back into an instant with
        // ZoneOffset.UTC.
        val startDateTime = match.date.atZoneSameInstant(ZoneOffset.UTC).toLocalDateTime()
        val endDateTime = match.date.atZoneSameInstant(ZoneOffset.UTC)
            .plusMinutes(match.homeTeam.hockeyType.matchDuration().toLong())
            .toLocalDateTime()
        val location = match.location.facility.address ?: ""
        // Three lines: the word Hockey, then the field name, then the facility name.
        val description = String.format(
            "Hockey\n%1\$s\n%2\$s",
            match.location.field.name ?: "",
            match.location.facility.name ?: ""
        )
        return CalendarEvent(
            title,
            match.status == MatchStatus.Announced,
            startDateTime,
            endDateTime,
            location,
            description,
            calendarId
        )
    }

    @Suppress("TooGenericExceptionCaught")
    private suspend fun syncFavorites(): Map<ResultKey, MutableList<Pair<Long, CalendarEvent?>>> {
        val favoriteResult = mutableMapOf<ResultKey, MutableList<Pair<Long, CalendarEvent?>>>()
        Timber.d(
            "CALENDAR MANAGER SYNCING FAVORITES"
        )
        val favoriteTeamSyncs = hockeyPreferences.favoriteTeamIdsForCalendarSync.first()
        try {
            val calendarEventIds = mutableListOf<MatchCalendarEventId>()
            val teamSyncs = favoriteTeamSyncs
                .filter { it.calendarId != -1L }
            // National and international teams are fetched separately because getMatchesForTeams
            // takes a single international flag per call.
            val (internationalTeams, nationalTeams) = teamSyncs.partition { it.isInternational }

            val nlTeamMatches = if (nationalTeams.isNotEmpty()) {
                matchRepository.getMatchesForTeams(
                    nationalTeams.map { it.teamId },
                    false
                )
            } else {
                emptyList()
            }

            val intTeamMatches = if (internationalTeams.isNotEmpty()) {
                matchRepository.getMatchesForTeams(internationalTeams.map { it.teamId }, true)
            } else {
                emptyList()
            }

            val teamMatches = nlTeamMatches + intTeamMatches
            val matchCalendarIds = matchRepository.getMatchCalendarIds()

            // Only scheduled or announced matches starting now or later get events; past matches
            // and other statuses fall into the delete step below.
            val validMatches =
                teamMatches.filter {
                    (it.status == MatchStatus.Scheduled || it.status == MatchStatus.Announced) &&
                        it.date >= OffsetDateTime.now()
                }

            validMatches
                .forEach { matchForCalendar ->

                    val team =
                        favoriteTeamSyncs.firstOrNull {
                            (it.teamId == matchForCalendar.homeTeam.id || it.teamId == matchForCalendar.awayTeam.id) &&
                                it.isInternational == (matchForCalendar.competitionType == CompetitionType.International)
                        }
                    // The event goes to the calendar of the first preference entry whose team
                    // plays home or away in the match and whose international flag fits the
                    // competition type. A match between two favorites therefore gets one event.
                    team?.let {
                        val calendarEvent =
                            buildCalendarEvent(matchForCalendar, calendarId = it.calendarId)

                        val matchCalendarId = matchCalendarIds.firstOrNull {
                            it.matchId == matchForCalendar.id &&
                                it.competitionType == matchForCalendar.competitionType
                        }

                        // Updates only when a mapping exists and its event is still in the
                        // calendar; an event the user removed is recreated under a new id.
                        val eventId =
                            if (matchCalendarId?.calendarEventId != null &&
                                doesEventStillExistInCalendar(matchCalendarId.calendarEventId)
                            ) {
                                updateEvent(
                                    event = calendarEvent,
                                    eventId = matchCalendarId.calendarEventId
                                )
                            } else {
                                insertEvent(event = calendarEvent)
                            }

                        // Checked again after the write. An inserted event gets a new id and the
                        // stored id still fails the check, so the key agrees with the branch taken
                        // above.
                        val resultKey =
                            if (matchCalendarId != null &&
                                doesEventStillExistInCalendar(matchCalendarId.calendarEventId)
                            ) {
                                ResultKey.UPDATED
                            } else {
                                ResultKey.INSERTED
                            }

                        favoriteResult.getOrPut(resultKey) { mutableListOf() }
                            .add(eventId to calendarEvent)
                        // Collected for every written event, whether updated or inserted, and
                        // saved as the new mapping after deletion.
                        calendarEventIds.add(
                            MatchCalendarEventId(
                                matchId = matchForCalendar.id,
                                calendarEventId = eventId,
                                competitionType = matchForCalendar.competitionType
                            )
                        )
                    }
                }

            // A stored event is deleted when its match is no longer among the valid matches
            // written above.
            val eventsToDeleteIds = matchCalendarIds.filter { matchCalendarEventId ->
                validMatches.none {
                    it.competitionType == matchCalendarEventId.competitionType &&
                        it.id == matchCalendarEventId.matchId
                }
            }

            // Deleted entries pair the event id with a null event. Events whose start has passed
            // are still listed here, although deleteEvents leaves them in the calendar.
            favoriteResult[ResultKey.DELETED] =
                eventsToDeleteIds.map { it.calendarEventId }.map { it to null }.toMutableList()

            deleteEvents(eventsToDeleteIds.map { it.calendarEventId }, false)
            // Saved last, so a failure during deletion leaves the previous mapping in the
            // repository.
            matchRepository.updateMatchCalendarIds(calendarEventIds.toList())
        } catch (e: Throwable) {
        }
        return favoriteResult
    }

    @Suppress("TooGenericExceptionCaught")
    private suspend fun syncMyMatches(): Map<ResultKey, MutableList<Pair<Long, CalendarEvent?>>> {
        val myMatchesCalendarId = hockeyPreferences.myMatchesCalendarId.first()

        val myMatchesResult = mutableMapOf<ResultKey, MutableList<Pair<Long, CalendarEvent?>>>()

        try {

            Timber.d(
                "CALENDAR MANAGER SYNCING MyMatches: $myMatchesCalendarId"
            )
            if (myMatchesCalendarId == -1L) {
                val eventIds = myMatchRepository.getMatchesWithCalendarEventId()
                    .mapNotNull { it.second }
                // all the events should be deleted because no calendar is selected
                myMatchesResult[ResultKey.DELETED] =
                    eventIds.map { it to null }.toMutableList()
                deleteEvents(calendarEventIds = eventIds, isMyMatches = true)
            } else {
                // Matches without a date are dropped first, which keeps the later !! on date from
                // throwing.
                val matchesWithEvents =
                    myMatchRepository.getMatchesWithCalendarEventId().filter { it.first.date != null }
                val validMatches =
                    matchesWithEvents.filter {
                        (it.first.status == MatchStatus.Scheduled || it.first.status == MatchStatus.Announced) &&
                            it.first.date!! >= OffsetDateTime.now()
                    }

                val calendarEventIds = mutableListOf<MatchCalendarEventId>()
                validMatches
                    .forEach { matchPlusCalendarId ->
                        val matchForCalendar =
                            MatchForCalendar(
                                id = matchPlusCalendarId.first.id,
                                competitionType = matchPlusCalendarId.first.competitionType,
                                awayTeam = Team(
                                    categoryGroupName = "",
                                    hockeyType = HockeyType.Unknown,
                                    federationReferenceId = "",
                                    id = matchPlusCalendarId.first.awayTeam.id,
                                    logo = matchPlusCalendarId.first.awayTeam.logo,
                                    name = matchPlusCalendarId.first.awayTeam.name,
                                    shortName = matchPlusCalendarId.first.awayTeam.shortName,
                                    recentPouleId = -1,
                                ),
                                homeTeam = Team(
                                    categoryGroupName = "",
                                    hockeyType = HockeyType.Unknown,
                                    federationReferenceId = "",
                                    id = matchPlusCalendarId.first.homeTeam.id,
                                    logo = matchPlusCalendarId.first.homeTeam.logo,
                                    name = matchPlusCalendarId.first.homeTeam.name,
                                    shortName = matchPlusCalendarId.first.homeTeam.shortName,
                                    recentPouleId = -1
                                ),
                                date = matchPlusCalendarId.first.date!!,
                                status = matchPlusCalendarId.first.status,
                                location = matchPlusCalendarId.first.location
                            )

                        // The MatchForCalendar above copies id, competition type, the teams' ids,
                        // names, logos and short names, date, status and location. Its other team
                        // fields are set to empty text, -1 or HockeyType.Unknown, so the event
                        // length comes from HockeyType.Unknown.matchDuration().
                        val calendarEvent = buildCalendarEvent(
                            match = matchForCalendar,
                            calendarId = myMatchesCalendarId
                        )

                        Timber.d(
                            "CALENDAR MANAGER SYNCING MyMatches EventId ${matchPlusCalendarId.second}"
                        )
                        // Logging only; each existence check here is a separate provider query.
                        matchPlusCalendarId.second?.let {
                            Timber.d(
                                "CALENDAR MANAGER SYNCING MyMatches EventId still in calendar: ${doesEventStillExistInCalendar(it)}"
                            )

                        }
                        // Same update-or-insert rule as in syncFavorites, based on the event id
                        // stored with the match.
                        val eventId =
                            if (matchPlusCalendarId.second != null &&
                                doesEventStillExistInCalendar(matchPlusCalendarId.second!!)
                            ) {
                                updateEvent(
                                    event = calendarEvent,
                                    eventId = matchPlusCalendarId.second!!
                                )
                            } else {
                                insertEvent(event = calendarEvent)
                            }

                        val resultKey =
                            if (matchPlusCalendarId.second != null &&
                                doesEventStillExistInCalendar(matchPlusCalendarId.second!!)
                            ) {
                                ResultKey.UPDATED
                            } else {
                                ResultKey.INSERTED
                            }

                        myMatchesResult.getOrPut(resultKey) { mutableListOf() }
                            .add(eventId to calendarEvent)
                        calendarEventIds.add(
                            MatchCalendarEventId(
                                matchId = matchPlusCalendarId.first.id,
                                calendarEventId = eventId,
                                competitionType = matchPlusCalendarId.first.competitionType
                            )
                        )
                    }
                // Saved before deletion and holds only the matches written in this pass.
                myMatchRepository.updateMatchCalendarIds(calendarEventIds.toList())

                // Only cancelled matches have their events removed; a match that has passed, or
                // has moved to another status, keeps its event.
                val idsToDelete =
                    matchesWithEvents.mapNotNull { match ->
                        match.second?.takeIf { match.first.status == MatchStatus.Canceled }
                    }

                Timber.d(
                    """====== CALENDAR MANAGER DELETE
                        | $idsToDelete
                    """.trimMargin()
                )
                deleteEvents(calendarEventIds = idsToDelete, isMyMatches = true)
                myMatchesResult[ResultKey.DELETED] = idsToDelete.map { it to null }.toMutableList()
            }
        } catch (e: Throwable) {
        }
        return myMatchesResult
    }

    /**
     * Deletes each given event except those whose start already lies before now; does nothing when
     * calendar writes are not allowed.
     */
    private suspend fun deleteEvents(
        calendarEventIds: List<Long>,
        isMyMatches: Boolean
    ) {
        if (ContextCompat.checkSelfPermission(
                application,
                Manifest.permission.WRITE_CALENDAR
            ) != PackageManager.PERMISSION_GRANTED
        ) return

        withContext(ioDispatcher) {
            // past events are kept in the calendar
            calendarEventIds
                .filterNot { isCalendarEventInThePast(it) }
                .forEach { eventId ->
                    resolver.delete(
                        ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId),
                        null,
                        null
                    )
                }
        }
    }

    /**
     * Cancels the unique work when neither my matches nor any favorite team is selected. Otherwise
     * it enqueues a periodic SyncCalendarWorker that runs every 6 hours, first after a 6-hour
     * delay, and only with a network connection.
     */
    private suspend fun setupWorkManager() {
        val workManager =
            WorkManager.getInstance(application)

        if (hockeyPreferences.myMatchesCalendarId.first() == -1L &&
            hockeyPreferences.favoriteTeamIdsForCalendarSync.first().isEmpty()
        ) {
            Timber.d(
                "CALENDAR MANAGER No more work, canceling"
            )
            workManager.cancelUniqueWork("syncCalendars")
        } else {
            Timber.d(
                "CALENDAR MANAGER scheduling work"
            )
            // KEEP leaves an already enqueued request untouched, including its interval and its
            // next run.
            workManager
                .enqueueUniquePeriodicWork(
                    "syncCalendars",
                    ExistingPeriodicWorkPolicy.KEEP,
                    PeriodicWorkRequestBuilder<SyncCalendarWorker>(
                        repeatInterval = 6,
                        repeatIntervalTimeUnit = TimeUnit.HOURS,
                    )
                        .setInitialDelay(6, TimeUnit.HOURS)
                        .setConstraints(
                            Constraints.Builder()
                                .setRequiredNetworkType(NetworkType.CONNECTED)
                                .build()
                        ).build()
                )
            // Stored so changeSyncInterval can compare a requested interval against it.
            hockeyPreferences.setWorkManagerRepeatInterval(6)
        }
    }

    /**
     * Reschedules the periodic work with a new interval in hours, with the first run set for 06:00
     * local time. It returns early when the interval equals the stored one, and changes nothing
     * when no work is enqueued.
     */
    suspend fun changeSyncInterval(newInterval: Int) {
        if (hockeyPreferences.workManagerRepeatInterval.first().toInt() == newInterval) return
        val workManager =
            WorkManager.getInstance(application)

        val workers = workManager.getWorkInfosForUniqueWork("syncCalendars").await()
        if (workers.isNotEmpty()) {
            // Before 06:00 the first run is today at 06:00; for example, at 04:15 the delay is 105
            // minutes. From 06:00 on it is tomorrow at 06:00; for example, at 14:00 the delay is
            // 960 minutes. UPDATE replaces the parameters of the enqueued request.
            if (LocalDateTime.now().hour < 6) {
                // less than 6 oclock, wait n minutes till 6 oclock
                workManager.enqueueUniquePeriodicWork(
                    "syncCalendars",
                    ExistingPeriodicWorkPolicy.UPDATE,
                    PeriodicWorkRequestBuilder<SyncCalendarWorker>(
                        repeatInterval = newInterval.toLong(),
                        repeatIntervalTimeUnit = TimeUnit.HOURS,
                    )
                        .setInitialDelay(
                            Duration.between(
                                LocalDateTime.now(),
                                LocalDate.now().atStartOfDay().plusHours(6)
                            ).toMinutes(),
                            TimeUnit.MINUTES
                        )
                        .setConstraints(
                            Constraints.Builder()
                                .setRequiredNetworkType(NetworkType.CONNECTED)
                                .build()
                        ).build()
                )

            } else {
                // more than 6 oclock, wait n minutes till 6 oclock tomorrow
                workManager.enqueueUniquePeriodicWork(
                    "syncCalendars",
                    ExistingPeriodicWorkPolicy.UPDATE,
                    PeriodicWorkRequestBuilder<SyncCalendarWorker>(
                        repeatInterval = newInterval.toLong(),
                        repeatIntervalTimeUnit = TimeUnit.HOURS,
                    )
                        .setInitialDelay(
                            Duration.between(
                                LocalDateTime.now(),
                                LocalDate.now().atStartOfDay().plusDays(1).plusHours(6)
                            ).toMinutes(),
                            TimeUnit.MINUTES
                        )
                        .setConstraints(
                            Constraints.Builder()
                                .setRequiredNetworkType(NetworkType.CONNECTED)
                                .build()
                        ).build()
                )

            }
            // Stored only when work existed and was rescheduled with the new interval.
            hockeyPreferences.setWorkManagerRepeatInterval(newInterval)
        }
    }

    /**
     * Groups each change a sync pass makes by kind.
     */
    enum class ResultKey {
        INSERTED,
        UPDATED,
        DELETED
    }

    /**
     * Result maps of the two passes; each entry pairs a calendar event id with the event written,
     * or with null for deletions. Both default to empty maps.
     */
    data class SyncResult(
        val favorites: Map<ResultKey, MutableList<Pair<Long, CalendarEvent?>>> = emptyMap(),
        val myMatches: Map<ResultKey, MutableList<Pair<Long, CalendarEvent?>>> = emptyMap()
    )

}

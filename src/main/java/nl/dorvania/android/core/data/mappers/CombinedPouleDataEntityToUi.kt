/*
 * Builds the UI model of a poule from its stored entity, handing teams, standings, competitions,
 * poules and matches to the injected mappers. Matches go into three lists: a current-week
 * overview, an upcoming program, and results holding every match not in the program. A match can
 * therefore be in the overview and also in one of the other two lists.
 */
package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.CombinedPouleDataEntity
import nl.dorvania.android.core.database.model.PartialMatchEntity
import nl.dorvania.android.core.model.CombinedPouleData
import nl.dorvania.android.core.model.data.MatchStatus
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.TemporalAdjusters

class CombinedPouleDataEntityToUi(
    private val teamEntityToUi: TeamEntityToUi,
    private val partialMatchEntityToUi: PartialMatchEntityToUi,
    private val standingEntityToUi: StandingEntityToUi,
    private val competitionEntityToUi: CompetitionEntityToUi,
    private val pouleEntityToUi: PouleEntityToUi,
) : Mapper<CombinedPouleDataEntity, CombinedPouleData> {
    override suspend fun map(from: CombinedPouleDataEntity): CombinedPouleData {
        // Weekday and hour are read in UTC, while the window bounds below use the device's local
        // date.
        val nowInUtc = OffsetDateTime.now().atZoneSameInstant(ZoneOffset.UTC)
        // Until Monday noon (UTC) the previous week counts as the current week.
        val currentWeek = from.matches.filter {
            // Matches without a date never count for the current week; dated ones are compared as
            // wall-clock times in the device zone.
            val date = it.date?.atZoneSameInstant(ZoneId.systemDefault())?.toLocalDateTime() ?: return@filter false
            if (nowInUtc.dayOfWeek == DayOfWeek.MONDAY && nowInUtc.hour < 12) {
                // Both bounds are exclusive: on Monday the 15th before noon UTC, the window runs
                // from Monday the 8th 00:00 to Monday the 15th 00:00.
                date.isBefore(LocalDateTime.of(LocalDate.now(), LocalTime.MIDNIGHT)) &&
                    date.isAfter(
                        LocalDateTime.of(
                            LocalDate.now()
                                .minusDays(7),
                            LocalTime.MIDNIGHT,
                        ),
                    )
            } else {
                // On Wednesday the 10th, the window runs from Monday the 8th 00:00 to Monday the
                // 15th 00:00, again exclusive at both ends.
                date.isAfter(LocalDateTime.of(LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)), LocalTime.MIDNIGHT)) &&
                    date.isBefore(LocalDateTime.of(LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.MONDAY)), LocalTime.MIDNIGHT))
            }
        }

        val upcoming = from.matches.filter {
            // A missing date is treated as five years ahead, so dateless matches pass the
            // past-date check and are judged by status alone.
            val date = it.date?.atZoneSameInstant(ZoneOffset.UTC)
                ?: ZonedDateTime.of(LocalDateTime.now().plusYears(5), ZoneOffset.UTC)
            // Past dates are compared by UTC calendar day; a Live match stays in the program even
            // when dated before today.
            if (date.toLocalDate().isBefore(nowInUtc.toLocalDate()) && it.status != MatchStatus.Live) {
                return@filter false
            }
            when (it.status) {
                MatchStatus.Announced -> true
                MatchStatus.Scheduled -> true
                MatchStatus.Live -> true
                MatchStatus.Result -> false
                MatchStatus.Final -> false
                // Discontinued and canceled matches stay in the program only when dated today or
                // later.
                MatchStatus.Discontinued -> !date.toLocalDate().isBefore(nowInUtc.toLocalDate())
                MatchStatus.Canceled -> !date.toLocalDate().isBefore(nowInUtc.toLocalDate())
                MatchStatus.Unknown -> false
            }
        }

        // List subtraction works by equality and removes every equal copy, so all Result, Final
        // and Unknown matches end up here.
        val others = from.matches - upcoming.toSet()

        val poule = from.poule?.let { pouleEntityToUi.map(it) }
        val team = from.team?.let { teamEntityToUi.map(it) }
        val standingEntities = from.standings
        val standings = standingEntityToUi.forLists(standingEntities)
        val poules = pouleEntityToUi.forLists(from.poules)
        // Falls back to the poule's competition name, then to an empty string.
        val competitionName =
            from.competition?.name ?: from.poule?.competition?.name ?: ""

        // Overview and program sort oldest first with dateless matches last, breaking ties by the
        // joined home and away team names.
        return CombinedPouleData(
            poule = poule,
            competition = from.competition?.let { competitionEntityToUi.map(it) },
            poules = poules,
            team = team,
            standings = standings,
            matchesOverview = partialMatchEntityToUi.forLists(
                competitionName,
                currentWeek.sortedWith(compareBy<PartialMatchEntity, OffsetDateTime?>(nullsLast<OffsetDateTime>()) { it.date }.thenBy { it.homeTeam.name + it.awayTeam.name }),
            ),
            matchesProgram = partialMatchEntityToUi.forLists(
                competitionName,
                upcoming.sortedWith(compareBy<PartialMatchEntity, OffsetDateTime?>(nullsLast<OffsetDateTime>()) { it.date }.thenBy { it.homeTeam.name + it.awayTeam.name }),
            ),
            matchesResult = partialMatchEntityToUi.forLists(
                from.competition?.name ?: from.poule?.competition?.name ?: "",
                others.sortedWith(
                    compareByDescending<PartialMatchEntity, OffsetDateTime?>(nullsLast<OffsetDateTime>()) { it.date }.thenBy {
                        // Results sort newest first; reversing the nullsLast comparator puts
                        // dateless matches at the top.
                        it.homeTeam.name + it.awayTeam.name
                    },
                ),
            ),
            favoriteId = from.favoriteId,
        )
    }
}

/*
 * Converts one stored national competition record into the combined UI model. Its matches are
 * split into three sorted lists: this week's, upcoming and past. A match is upcoming by status and
 * date, and past is simply whatever is not upcoming, so each match falls into exactly one of those
 * two. Poules, matches and standings are mapped by the injected mappers, and every mapped match is
 * stamped with the competition id.
 */
package nl.dorvania.android.core.data.mappers

import kotlin.comparisons.compareBy
import kotlin.comparisons.compareByDescending
import kotlin.comparisons.nullsLast
import kotlin.comparisons.thenBy
import nl.dorvania.android.core.database.model.NationalCompetitionDetailEntity
import nl.dorvania.android.core.database.model.PartialMatchEntity
import nl.dorvania.android.core.model.CombinedPouleData
import nl.dorvania.android.core.model.Competition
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

class NationalCompetitionDetailEntityToUi(
    private val pouleEntityToUi: PouleEntityToUi,
    private val partialMatchEntityToUi: PartialMatchEntityToUi,
    private val standingEntityToUi: StandingEntityToUi
) : Mapper<NationalCompetitionDetailEntity, CombinedPouleData> {

    override suspend fun map(input: NationalCompetitionDetailEntity): CombinedPouleData {
        // The Monday-morning test and the upcoming/past date comparisons use this UTC time, while
        // the weekly window bounds use the device's local date, so the two can disagree around
        // midnight.
        val nowInUtc = OffsetDateTime.now().atZoneSameInstant(ZoneOffset.UTC)

        val thisWeekMatches = input.matches.mapNotNull { match ->
            val time = match.date?.atZoneSameInstant(ZoneId.systemDefault())?.toLocalDateTime() ?: return@mapNotNull null

            // Before 12:00 UTC on a Monday, the window is the previous seven days, exclusive at
            // both ends. For example, at Monday 10 June 09:00 it keeps matches after 3 June 00:00
            // and before 10 June 00:00.
            if (nowInUtc.dayOfWeek == DayOfWeek.MONDAY && nowInUtc.hour < 12) {
                // Between monday 00:00 and midday, we show matches from last week
                if (!time.isBefore(LocalDateTime.of(LocalDate.now(), LocalTime.MIDNIGHT)) ||
                    !time.isAfter(LocalDateTime.of(LocalDate.now().minusDays(7), LocalTime.MIDNIGHT))
                ) return@mapNotNull null
            } else {
                // Otherwise the window runs from this week's Monday 00:00 to next Monday 00:00,
                // both exclusive, so a match starting exactly at Monday midnight is dropped; on a
                // Monday afternoon, previousOrSame yields today.
                if (!time.isAfter(LocalDateTime.of(LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)), LocalTime.MIDNIGHT)) ||
                    !time.isBefore(LocalDateTime.of(LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.MONDAY)), LocalTime.MIDNIGHT))
                ) return@mapNotNull null
            }

            return@mapNotNull match
        }

        val upcomingMatches = input.matches.filter { match ->
            val date = match.date?.atZoneSameInstant(ZoneOffset.UTC) ?: ZonedDateTime.of(LocalDateTime.now().plusYears(5), ZoneOffset.UTC)

            // Any match dated before today is past unless it is still live.
            if (date.toLocalDate().isBefore(nowInUtc.toLocalDate()) && match.status != MatchStatus.Live) {
                return@filter false
            }
            // Scheduled, Live and Announced are always upcoming; Result, Final and Unknown are
            // past; Discontinued and Canceled count as upcoming only when dated today or later.
            return@filter when (match.status) {
                MatchStatus.Scheduled -> true
                MatchStatus.Live -> true
                MatchStatus.Result -> false
                MatchStatus.Discontinued -> date.toLocalDate().isBefore(nowInUtc.toLocalDate()).not()
                MatchStatus.Final -> false
                MatchStatus.Canceled -> date.toLocalDate().isBefore(nowInUtc.toLocalDate()).not()
                MatchStatus.Announced -> true
                MatchStatus.Unknown -> false
            }
        }
        // The past list is the complement of the upcoming list, relying on entity equality to
        // remove the upcoming ones.
        val pastMatches = input.matches.minus(upcomingMatches.toSet())

        val competition = Competition(
            id = input.competition.id,
            name = input.competition.name,
            shortName = input.competition.shortName,
            nextMatchDate = input.competition.nextMatchDate,
            gender = input.competition.gender,
            amountLiveGames = input.competition.amountLiveGames,
            className = input.competition.className ?: "",
            competitionType = input.competition.competitionType,
            logo = input.competition.logo
        )
        val poules = pouleEntityToUi.forLists(input.poules)
        val competitionName = input.competition.name
        // Upcoming matches are sorted by ascending date with undated ones last, then by poule
        // name, then by the concatenated home and away team names.
        val matches = partialMatchEntityToUi.forLists(competitionName,
            upcomingMatches.sortedWith(
                compareBy<PartialMatchEntity, OffsetDateTime?>(nullsLast(naturalOrder())) { it.date }
                    .thenBy { it.pouleName }
                    .thenBy { it.homeTeam.name + it.awayTeam.name }
                )
            ).map { it.copy(competitionId = input.competition.id) }
        // Newest first. Because the null-last comparator is reversed here, undated matches sort to
        // the front.
        val historicalMatches = partialMatchEntityToUi.forLists(competitionName,
                pastMatches.sortedWith(
                    compareByDescending<PartialMatchEntity, OffsetDateTime?>(nullsLast(naturalOrder())) { it.date }
                        .thenBy { it.pouleName }
                        .thenBy { it.homeTeam.name + it.awayTeam.name }
                )
        ).map { it.copy(competitionId = input.competition.id) }
        val thisWeekMatchesUi = partialMatchEntityToUi.forLists(competitionName,
                thisWeekMatches.sortedWith(
                    compareBy<PartialMatchEntity, OffsetDateTime?>(nullsLast(naturalOrder())) { it.date }
                        .thenBy { it.pouleName }
                        .thenBy { it.homeTeam.name + it.awayTeam.name }
                )
        ).map { it.copy(competitionId = input.competition.id) }
        // Standings are mapped as-is; poule and team stay null because this model covers the whole
        // competition.
        val standings = standingEntityToUi.forLists(input.standings)

        return CombinedPouleData(
            competition = competition,
            poule = null,
            poules = poules,
            team = null,
            standings = standings,
            matchesProgram = matches,
            matchesOverview = thisWeekMatchesUi,
            matchesResult = historicalMatches,
            favoriteId = input.favoriteId
        )
    }
}

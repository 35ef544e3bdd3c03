/*
 * Splits each incoming list of partial matches in two and emits them as a pair, the matches the
 * filter selects first and the rest second.
 */
package nl.dorvania.android.core.data.repository.my_matches

import kotlinx.coroutines.flow.FlowCollector
import nl.dorvania.android.core.model.PartialMatch
import nl.dorvania.android.core.model.data.MatchStatus
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset

internal class GetMyMatchesStreamPairCollector(
    private val collector: FlowCollector<Pair<List<PartialMatch>, List<PartialMatch>>>
) : FlowCollector<List<PartialMatch>> {
    override suspend fun emit(value: List<PartialMatch>) {
        val today = OffsetDateTime
            .now()
            .atZoneSameInstant(ZoneOffset.UTC)
            .toLocalDate()

        // Matches still needing user action (up to three days after their date) or not yet played
        val actionRequired = value.filter {
            // A match without a date counts as LocalDate.MAX, so it passes both date checks.
            val matchDate = it.date?.atZoneSameInstant(ZoneOffset.UTC)?.toLocalDate() ?: LocalDate.MAX
            // If today is day 10 the cutoff is day 7; isBefore is strict, so flagged matches from
            // day 8 on are kept.
            if (it.userActionRequired && today.minusDays(3).isBefore(matchDate)) {
                return@filter true
            }

            when(it.status) {
                MatchStatus.Result -> false
                MatchStatus.Final -> false
                MatchStatus.Unknown -> false
                else -> matchDate.isAfter(today) || matchDate.isEqual(today)
            }
        }

        // The second list keeps input order and drops every element equal to one in the first.
        collector.emit(actionRequired to (value - actionRequired.toSet()))
    }
}

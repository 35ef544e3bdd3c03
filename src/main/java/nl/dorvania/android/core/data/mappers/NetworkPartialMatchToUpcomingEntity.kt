/*
 * Converts a network partial match into an UpcomingInternationalMatchEntity. This is a smaller
 * record than the full match entity: it keeps teams, date, poule, role, score, shootouts, status,
 * gender and competition, plus an optional announcement mapped through the injected mapper.
 * Location, weather, approvals and user-action data are dropped.
 */
package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.ScoreEmbedEntity
import nl.dorvania.android.core.database.model.TeamEmbedEntity
import nl.dorvania.android.core.database.model.UpcomingInternationalMatchEntity
import nl.dorvania.android.core.network.models.NetworkPartialMatch

class NetworkPartialMatchToUpcomingEntity(
    private val networkAnnouncementToEntity: NetworkAnnouncementToEntity
) : Mapper<NetworkPartialMatch, UpcomingInternationalMatchEntity> {
    override suspend fun map(match: NetworkPartialMatch): UpcomingInternationalMatchEntity {
        // It uses the same defaults as the full match mapper: a null pouleId becomes 0L, a null
        // short name falls back to the team name, and a null pouleName becomes an empty string.
        // The leading arguments are positional, with away before home, and only the last two are
        // named.
        return UpcomingInternationalMatchEntity(
            match.id,
            match.pouleId ?: 0L,
            match.ownTeamId,
            TeamEmbedEntity(
                match.away.id,
                match.away.name,
                match.away.shortName ?: match.away.name,
                match.away.logo
            ),
            TeamEmbedEntity(
                match.home.id,
                match.home.name,
                match.home.shortName ?: match.home.name,
                match.home.logo
            ),
            match.date,
            match.pouleName ?: "",
            match.role,
            ScoreEmbedEntity(
                match.score.away,
                match.score.home
            ),
            ScoreEmbedEntity(
                match.shootouts.away,
                match.shootouts.home
            ),
            match.status,
            match.gender,
            match.competitionName,
            competitionType = match.competitionType,
            announcement = match.announcement?.let { networkAnnouncementToEntity.map(it) }
        )
    }
}

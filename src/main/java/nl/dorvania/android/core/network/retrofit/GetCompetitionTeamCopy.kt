/*
 * Retags a fetched international competition team so that the team's poules, the competition's
 * standings and its matches all carry the International type.
 */
package nl.dorvania.android.core.network.retrofit

import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.core.model.data.HockeyType
import nl.dorvania.android.core.network.models.NetworkInternationalCompetitionTeam

/**
 * The team's hockey type is set to International as well; fields not named in copy keep their
 * values.
 */
public suspend fun NetworkInternationalCompetitionTeam.processCompetitionTeam() =
    copy(team = team.copy(hockeyType = HockeyType.International,
        poules = team.poules.map { it.copy(competitionType = CompetitionType.International) }),
        competition = competition.copy(standings = competition.standings.map { it.copy(competitionType = CompetitionType.International) },
            matches = competition.matches.map { it.copy(competitionType = CompetitionType.International) })
    )

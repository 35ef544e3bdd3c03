/*
 * Retags a poule-team pair as National: the poule's standings and matches, and each poule listed
 * on the team.
 */
package nl.dorvania.android.core.network.retrofit

import nl.dorvania.android.core.model.data.CompetitionType
import nl.dorvania.android.core.network.models.NetworkPouleTeam

/**
 * The team's fields other than poules are left as they were.
 */
public suspend fun NetworkPouleTeam.processPoule(): NetworkPouleTeam = copy(
    poule = poule.copy(standings = poule.standings.map { it.copy(competitionType = CompetitionType.National) },
        matches = poule.matches.map { it.copy(competitionType = CompetitionType.National) }),
    team = team.copy(poules = team.poules.map { it.copy(competitionType = CompetitionType.National) })

)

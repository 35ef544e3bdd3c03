/*
 * Marks every match in the program, result and overview lists with whether a live video and a
 * summary video exist for it. A video belongs to a match only when both its matchId and its
 * pouleId equal the match's id and pouleOrCompetitionId. Standings, poules and other fields pass
 * through unchanged.
 */
package nl.dorvania.android.ui.pouleCompetition.poule

import nl.dorvania.android.core.model.CombinedPouleData
import nl.dorvania.android.core.model.MatchVideo
import nl.dorvania.android.core.model.PartialMatch

internal class PouleMatchVideoMapper {
    /**
     * The flags are recomputed from the given list and replace any earlier values. An empty list
     * sets both flags false. Each match scans the whole list twice, so the work grows with matches
     * times videos.
     */
    operator fun invoke(data: CombinedPouleData, list: List<MatchVideo>): CombinedPouleData {
        // Example for match 5 in poule 3: the videos (5, 3, LIVESTREAM) and (5, 3, any other type)
        // set both flags true. A video (5, 4, LIVESTREAM) sets neither flag, because its poule
        // differs. Every type other than LIVESTREAM counts as a summary.
        return data.copy(
            matchesProgram =
            data.matchesProgram.map { matchContainer ->
                matchContainer.copy(
                    hasLiveVideo = list.any { matchVideo ->
                        matchVideo.matchId == matchContainer.id &&
                            matchVideo.pouleId == matchContainer.pouleOrCompetitionId &&
                            matchVideo.type == "LIVESTREAM"
                    },
                    hasSummaryVideo = list.any { matchVideo ->
                        matchVideo.matchId == matchContainer.id &&
                            matchVideo.pouleId == matchContainer.pouleOrCompetitionId &&
                            matchVideo.type != "LIVESTREAM"
                    },
                )
            },
            matchesResult =
            data.matchesResult.map { matchContainer ->
                matchContainer.copy(
                    hasLiveVideo = list.any { matchVideo ->
                        matchVideo.matchId == matchContainer.id &&
                            matchVideo.pouleId == matchContainer.pouleOrCompetitionId &&
                            matchVideo.type == "LIVESTREAM"
                    },
                    hasSummaryVideo = list.any { matchVideo ->
                        matchVideo.matchId == matchContainer.id &&
                            matchVideo.pouleId == matchContainer.pouleOrCompetitionId &&
                            matchVideo.type != "LIVESTREAM"
                    },
                )
            },
            matchesOverview =
            data.matchesOverview.map { matchContainer ->
                matchContainer.copy(
                    hasLiveVideo = list.any { matchVideo ->
                        matchVideo.matchId == matchContainer.id &&
                            matchVideo.pouleId == matchContainer.pouleOrCompetitionId &&
                            matchVideo.type == "LIVESTREAM"
                    },
                    hasSummaryVideo = list.any { matchVideo ->
                        matchVideo.matchId == matchContainer.id &&
                            matchVideo.pouleId == matchContainer.pouleOrCompetitionId &&
                            matchVideo.type != "LIVESTREAM"
                    },
                )
            },
        )
    }
}

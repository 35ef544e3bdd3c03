/*
 * Carries every TeamEntity field except sort, so a team can be held without its ordering value.
 */
package nl.dorvania.android.core.database.model

import nl.dorvania.android.core.model.data.HockeyType

data class TeamEntityNoSort(
    val id: Long,
    val categoryGroupName: String?,
    val federationReferenceId: String?,
    val hockeyType: HockeyType,
    val logo: String?,
    val name: String,
    val shortName: String,
    val recentPouleId: Long
)

package nl.dorvania.android.core.database.model

import nl.dorvania.android.core.model.data.HockeyType

/**
 * Data-class equality covers every field, so teams differing only in sort are unequal.
 */
data class TeamEntity(
    val id: Long,
    val categoryGroupName: String?,
    val federationReferenceId: String?,
    val hockeyType: HockeyType,
    val logo: String?,
    val name: String,
    val shortName: String,
    val recentPouleId: Long,
    val sort: Int
) {
    companion object {
        /**
         * The stored hockey_type of international teams, quoted for use inside a query.
         */
        const val TYPE_INTERNATIONAL = "'International'"
    }
}

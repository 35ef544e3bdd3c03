package nl.dorvania.android.core.model

/**
 * The competition a poule belongs to, embedded in the poule.
 */
data class CompetitionEmbed(
    val className: String,
    val id: Long,
    val name: String,
    val periodName: String?,
    val districtName: String?,
    val nationalCompetitionId: Long?,
    val nationalCompetitionName: String?,
)

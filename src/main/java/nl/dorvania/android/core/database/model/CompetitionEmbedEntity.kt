/*
 * Flat competition record with an id and names; period, district and national competition fields
 * are nullable.
 */
package nl.dorvania.android.core.database.model

data class CompetitionEmbedEntity(
     val className: String,
     val id: Long,
     val name: String,
     val periodName: String?,
     val districtName: String?,
     val nationalCompetitionId: Long?,
     val nationalCompetitionName: String?
)

/*
 * Holds three remark strings, each nullable, so any or all may be absent.
 */
package nl.dorvania.android.core.database.model

data class MatchRemarksEmbedEntity(
    val official: String?,
    val info: String?,
    val facility_official: String?
)

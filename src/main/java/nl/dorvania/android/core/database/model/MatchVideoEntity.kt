/*
 * One video record linked to a match, poule and two team ids, stamped with a ThreeTen
 * OffsetDateTime; no field is nullable.
 */
package nl.dorvania.android.core.database.model

import org.threeten.bp.OffsetDateTime

data class MatchVideoEntity(
    val id: Long,
    val matchId: Long,
    val pouleId: Long,
    val placeholder: String,
    val source: String,
    val title: String,
    val type: String,
    val video: String,
    val homeTeamId: Int,
    val awayTeamId: Int,
    val date: OffsetDateTime
)

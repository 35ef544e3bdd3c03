/*
 * A video tied to a match and poule, dated with a zone offset.
 */
package nl.dorvania.android.core.model

import org.threeten.bp.OffsetDateTime

/**
 * The private team ids still count in equality and toString.
 */
data class MatchVideo(
    val id: Long,
    val matchId: Long,
    val pouleId: Long,
    val placeholder: String,
    val source: String,
    val title: String,
    val type: String,
    val video: String,
    private val homeTeamId: Int,
    private val awayTeamId: Int,
    val date: OffsetDateTime
)

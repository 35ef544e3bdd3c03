/*
 * Plain holder of a home and away score pair.
 */
package nl.dorvania.android.core.database.model

data class ScoreEmbedEntity (
    val away: Int,
    val home: Int,
)

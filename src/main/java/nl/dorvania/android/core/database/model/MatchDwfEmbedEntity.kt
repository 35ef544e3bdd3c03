/*
 * Wraps a single URL string that is allowed to be null.
 */
package nl.dorvania.android.core.database.model

data class MatchDwfEmbedEntity(
    val url: String?,
)

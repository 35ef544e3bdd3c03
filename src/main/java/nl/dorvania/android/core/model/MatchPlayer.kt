/*
 * A player in a match, carrying the MatchPerson fields.
 */
package nl.dorvania.android.core.model

data class MatchPlayer(
    override val id: Long,
    override val name: String,
    override val jerseyNumber: Int?
) : MatchPerson

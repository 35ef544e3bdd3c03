/*
 * A staff member in a match; never equal to a MatchPlayer with identical values.
 */
package nl.dorvania.android.core.model

data class MatchStaff(
    override val id: Long,
    override val name: String,
    override val jerseyNumber: Int?
) : MatchPerson

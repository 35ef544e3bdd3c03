/*
 * Pairs a club's federation reference id with one match id and that match's date.
 */
package nl.dorvania.android.core.database.model

import org.threeten.bp.LocalDate

data class ClubMatch(
     val federationReferenceId: String,
     val matchId: Long,
     val localDate: LocalDate
)

/*
 * Holds a list of match dates for a single club reference id.
 */
package nl.dorvania.android.core.database.model

import org.threeten.bp.LocalDate

data class ClubMatchDates(
     val federationReferenceId: String,
     val matchDates: List<LocalDate>
)

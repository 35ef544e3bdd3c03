/*
 * Three optional remark texts for a match; any may be null.
 */
package nl.dorvania.android.core.model

data class MatchRemarks(
    val official: String?,
    val info: String?,
    val facilityOfficial: String?
)

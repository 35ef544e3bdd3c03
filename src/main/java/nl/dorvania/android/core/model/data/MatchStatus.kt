/*
 * Parcelable enum of match statuses with wire strings, a finished check and a lenient reverse
 * lookup.
 */
package nl.dorvania.android.core.model.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class MatchStatus(val serializedName: String) : Parcelable {
    Announced("announced"),
    Scheduled("scheduled"),
    Live("live"),
    Discontinued("discontinued"),
    /**
     * The wire string is spelled "cancelled", while the constant is named Canceled.
     */
    Canceled("cancelled"),
    Result("result"),
    Final("final"),
    Unknown("unknown"),
}

/**
 * Only Result and Final count as finished; Discontinued and Canceled do not.
 */
fun MatchStatus.isFinished() = this == MatchStatus.Result || this == MatchStatus.Final
fun String?.asMatchStatus(): MatchStatus = MatchStatus.entries.find { this == it.serializedName } ?: MatchStatus.Unknown

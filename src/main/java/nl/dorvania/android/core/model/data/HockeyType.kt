/*
 * Parcelable enum of hockey types, where each constant holds a wire code and overrides its own
 * match duration and sort order. asHockeyType turns a code back into a constant.
 */
package nl.dorvania.android.core.model.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class HockeyType(val serializedName: String) : Parcelable {
    Field("VE") {
        override fun matchDuration(): Long = 90
        override fun order(): Int = 1
    },
    Indoor("ZA") {
        override fun matchDuration(): Long = 50
        override fun order(): Int = 2
    },
    Company("BH") {
        override fun matchDuration(): Long = 90
        override fun order(): Int = 3
    },
    International("international") {
        override fun matchDuration(): Long = 90
        override fun order(): Int = 3
    },
    Unknown("unknown") {
        override fun matchDuration(): Long = 90
        override fun order(): Int = 4
    };

    /**
     * Indoor returns 50; every other constant returns 90.
     */
    abstract fun matchDuration(): Long
    /**
     * Company and International both return 3, so ordering by this value does not separate them.
     */
    abstract fun order(): Int
}

/**
 * Null or unmatched codes fall back to Unknown, which sorts last with 4.
 */
fun String?.asHockeyType(): HockeyType= HockeyType.entries.find { this == it.serializedName } ?: HockeyType.Unknown

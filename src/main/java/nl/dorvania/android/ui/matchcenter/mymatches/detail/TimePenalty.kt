/*
 * Wraps a Duration so that penalties compare and hash by duration alone, and prints it in whole
 * minutes.
 */
package nl.dorvania.android.ui.matchcenter.mymatches.detail

import org.threeten.bp.Duration

class TimePenalty(val duration: Duration) {
    override fun toString(): String {
        // toMinutes truncates, so 90 seconds prints as "1 min."
        return "${duration.toMinutes()} min."
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimePenalty) return false
        if (duration != other.duration) return false
        return true
    }

    override fun hashCode(): Int {
        return duration.hashCode()
    }
}

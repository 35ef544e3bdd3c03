/*
 * A value type pairing a percentage with a total, with equals, hashCode and toString written by
 * hand so that instances holding the same two numbers compare equal.
 */
package nl.dorvania.android.core.model

class NetworkStats(
    val percentage: Int,
    val total : Int
    ){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkStats) return false

        if (percentage != other.percentage) return false
        if (total != other.total) return false

        return true
    }

    override fun hashCode(): Int {
        var result = percentage
        // Hash uses the 31 multiplier: percentage 50, total 200 gives 31*50+200 = 1750.
        result = 31 * result + total
        return result
    }

    override fun toString(): String {
        return "NetworkStats(percentage=$percentage, total=$total)"
    }


}

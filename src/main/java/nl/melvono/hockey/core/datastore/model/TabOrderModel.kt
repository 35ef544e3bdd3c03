/*
 * Holds two lists of MyHockeyTabs, active and inActive, compared by value. Only the active list
 * has a getter, while inActive still takes part in equality, hashing and toString.
 */
package nl.melvono.hockey.core.datastore.model

@Deprecated(message = "")
class TabOrderModel(
    private val active: List<MyHockeyTabs> = emptyList(),
    private val inActive: List<MyHockeyTabs> = emptyList()
) {

    fun getActive(): List<MyHockeyTabs> = active

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TabOrderModel) return false

        if (active != other.active) return false
        if (inActive != other.inActive) return false

        return true
    }

    override fun hashCode(): Int {
        var result = active.hashCode()
        // Folds both list hashes with the multiplier 31, so instances equal under equals also hash
        // alike.
        result = 31 * result + inActive.hashCode()
        return result
    }

    override fun toString(): String = "TabOrderModel(active=$active, inActive=$inActive)"

}

/*
 * Describes one card given in a game, linked to that game by gameId. Equality, hashing and the
 * text form are written by hand over all eight properties.
 */
package nl.dorvania.android.db.entities

class ToolkitGameCard(
        val id: Long = 0,
        val gameId: Long = 0,
        val cardType: String = "",
        val time: Int = 0,
        val name: String = "",
        val reason: String = "",
        val side: Int = 0,
        val timePenalty: Int = 0
) {
    /**
     * Every property takes part, including id, so two cards with the same content but different
     * ids are unequal. ToolkitGameAndCards relies on this equality when it compares its card
     * lists.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToolkitGameCard) return false

        if (id != other.id) return false
        if (gameId != other.gameId) return false
        if (cardType != other.cardType) return false
        if (time != other.time) return false
        if (name != other.name) return false
        if (reason != other.reason) return false
        if (side != other.side) return false
        if (timePenalty != other.timePenalty) return false

        return true
    }

    /**
     * Long and String fields go through hashCode, while Int fields are added directly. Each step
     * multiplies the running result by 31, in the same field order as equals.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + gameId.hashCode()
        result = 31 * result + cardType.hashCode()
        result = 31 * result + time
        result = 31 * result + name.hashCode()
        result = 31 * result + reason.hashCode()
        result = 31 * result + side
        result = 31 * result + timePenalty
        return result
    }

    override fun toString(): String {
        return "ToolkitGameCard(id=$id, gameId=$gameId, cardType=$cardType, time=$time, name=$name, reason=$reason, side=$side, timePenalty=$timePenalty)"
    }
}

/*
 * Pairs one game with its list of cards, and builds equality and hashing from both parts.
 */
package nl.dorvania.android.db.entities

class ToolkitGameAndCards(
        val game: ToolkitGame,
        val cards: List<ToolkitGameCard>) {
    /**
     * The cards are compared as lists, element by element, so the same cards in another order make
     * the objects unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToolkitGameAndCards) return false

        if (game != other.game) return false
        if (cards != other.cards) return false

        return true
    }

    override fun hashCode(): Int {
        var result = game.hashCode()
        result = 31 * result + cards.hashCode()
        return result
    }

    override fun toString(): String {
        return "ToolkitGameAndCards(game=$game, cards=$cards)"
    }


}

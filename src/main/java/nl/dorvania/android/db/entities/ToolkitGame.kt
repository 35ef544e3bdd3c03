/*
 * Describes one game with its two teams, goals, timing values and state. As a data class it gets
 * equality, hashing and copy over all fifteen properties, and each property has a default.
 */
package nl.dorvania.android.db.entities

data class ToolkitGame(
        val id: Long = 0,
        val date: String = "",
        val homeTeamId: Long = 0L,
        val visitorTeamId: Long = 0L,
        val homeTeamName: String = "",
        val awayTeamName: String = "",
        val homeTeamLogo: String = "",
        val awayTeamLogo: String = "",
        val homeGoals: Int = 0,
        val visitorGoals: Int = 0,
        val timeHalf: Long = 0L,
        val timeStarted: Long = 0L,
        val timePaused: Long = 0L,
        val numHalf: Int = 1,
        val state: Int = 0
) {
    companion object {
        private val HOME_CARDS = "hc"
        private val VISITOR_CARDS = "vc"
    }
}

package nl.dorvania.android.core.model

/**
 * The competition is embedded as a whole rather than referenced by id.
 */
data class Poule(
    /**
     * ID of the poule.
     */
    val id: Long,
    val competition: CompetitionEmbed,
    /**
     * Name of the poule.
     */
    val name: String,
)

/*
 * Defines three exclusive values: POULE, COMPETITION_POULE, or NONE.
 */
package nl.dorvania.android.core.ui.match

enum class PouleOrCompetitionName {
    POULE, COMPETITION_POULE, NONE
}

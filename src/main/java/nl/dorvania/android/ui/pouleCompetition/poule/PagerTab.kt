/*
 * Tabs of the poule pager; their ordinals serve as the adapter's item ids.
 */
package nl.dorvania.android.ui.pouleCompetition.poule

enum class PagerTab {
    Standings,
    Program,
    Results
}

/*
 * Chooses which of the club's matches the list shows; the state defaults to ALL.
 */
package nl.dorvania.android.ui.club.matches

enum class MatchFilter {
    ALL, HOME, AWAY
}

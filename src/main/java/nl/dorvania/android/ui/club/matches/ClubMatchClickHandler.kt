/*
 * A function object that passes a clicked match to the fragment's onMatchClick for navigation.
 */
package nl.dorvania.android.ui.club.matches

import nl.dorvania.android.core.model.PartialMatch

internal class ClubMatchClickHandler(
    private val fragment: ClubMatchesComposeFragment
) : (PartialMatch) -> Unit {
    override fun invoke(match: PartialMatch) {
        fragment.onMatchClick(match)
    }
}

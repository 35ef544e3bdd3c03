/*
 * Section element holding matches of one FeedMatchType, plus an optional link.
 */
package nl.dorvania.android.core.model

import nl.dorvania.android.core.model.data.FeedMatchType

data class FeedMatches(
    val feedMatchType: FeedMatchType,
    val matches: List<PartialMatch>,
    val link: FeedMatchesLink?
): FeedSectionElement

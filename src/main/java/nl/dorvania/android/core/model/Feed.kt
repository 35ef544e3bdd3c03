/*
 * Top-level feed value: one header followed by an ordered list of sections.
 */
package nl.dorvania.android.core.model

data class Feed(
    val header: FeedHeader,
    val sections: List<FeedSection>
)

/*
 * Pairs two FeedImage values, one named dark and one named light.
 */
package nl.dorvania.android.core.model

data class FeedBackgroundImage(
    val dark: FeedImage,
    val light: FeedImage
)

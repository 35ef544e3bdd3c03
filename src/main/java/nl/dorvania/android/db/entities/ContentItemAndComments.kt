/*
 * Bundles a ContentItemDetail with a list of Comment entries as one immutable value.
 */
package nl.dorvania.android.db.entities

data class ContentItemAndComments(
    val article: ContentItemDetail,
    val comments: List<Comment>)

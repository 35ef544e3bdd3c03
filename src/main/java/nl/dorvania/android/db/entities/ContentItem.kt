/*
 * Read-only contract for a content entry; ContentItemFeed implements it, so callers can handle
 * entries generically.
 */
package nl.dorvania.android.db.entities

interface ContentItem {
    val postId: Int
    val contentType: String
    val socialIcon: String
    val title: String
    val imgThumb: String
    val imgLarge: String
    val reactions: Reactions
    val comments_count: Int
}

/*
 * Holds one comment as an immutable value; every field has a default, so an instance can be built
 * with no arguments.
 */
package nl.dorvania.android.db.entities

data class Comment(
    val comment_id: Int = 0,
    val article_id: Int = 0,
    val profile_image: String = "",
    val name: String = "",
    val display_date: String = "",
    val content: String = "",
    val likes: Int = 0,
    val liked: Boolean = false,
    val level: Int = 0,
    val can_manage: Boolean = false,
    val sort: Int = 0
)

/*
 * Pairs a video's category label and name; the repository substitutes empty strings when absent.
 */
package nl.dorvania.android.db.entities

data class VideoCategory(
    val label: String,
    val name: String
)

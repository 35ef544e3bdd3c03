package nl.dorvania.android.db.entities

/**
 * No equals override, so two instances are equal only when they are the same object.
 */
class VideoLength(
    val seconds: Int,
    val label: String
)

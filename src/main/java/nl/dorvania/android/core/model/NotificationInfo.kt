/*
 * Kotlin generates equals, hashCode, copy and toString from all five fields.
 */
package nl.dorvania.android.core.model

data class NotificationInfo(
    val id: Long,
    val type: String,
    val name: String,
    val description: String,
    val active: Boolean,
)

/*
 * Holds one user's profile fields, every one of them non-null.
 */
package nl.dorvania.android.core.database.model

data class UserEntity(
    val id: Long,
    val bondsNo: String,
    val displayName: String,
    val email: String,
    val avatar: String,
)

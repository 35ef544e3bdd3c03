/*
 * Immutable user record whose generated equality and hashCode compare all five fields.
 */
package nl.dorvania.android.core.model

data class User(
    val bondsNo: String,
    val id: Long,
    val displayName: String,
    val email: String,
    val avatar: String
) {
}

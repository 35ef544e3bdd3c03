/*
 * A named field with its type; both may be absent.
 */
package nl.dorvania.android.core.model

data class Field(
    val name: String?,
    val type: String?,
)

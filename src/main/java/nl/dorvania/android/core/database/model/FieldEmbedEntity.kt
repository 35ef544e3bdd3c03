/*
 * Plain holder of a nullable name string and a nullable type string.
 */
package nl.dorvania.android.core.database.model

data class FieldEmbedEntity(
    val name: String?,
    val type: String?,
)

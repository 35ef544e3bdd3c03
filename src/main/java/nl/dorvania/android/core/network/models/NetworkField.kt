/*
 * Serializable name and type pair; either key may be missing and decode as null.
 */
package nl.dorvania.android.core.network.models

import kotlinx.serialization.Serializable

@Serializable
public data class NetworkField(
    val name: String? = null,
    val type: String? = null,
)

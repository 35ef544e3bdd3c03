/*
 * Serializable facility whose name and address become null when absent from input.
 */
package nl.dorvania.android.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class NetworkFacility(
    val name: String? = null,
    val address: String? = null,
)

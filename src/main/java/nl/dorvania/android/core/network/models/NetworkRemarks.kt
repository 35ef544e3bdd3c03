/*
 * Holds three optional remark texts; each defaults to null when its JSON key is absent.
 */
package nl.dorvania.android.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class NetworkRemarks(
        val official: String? = null,
        val info: String? = null,
        val facility_official: String? = null
)

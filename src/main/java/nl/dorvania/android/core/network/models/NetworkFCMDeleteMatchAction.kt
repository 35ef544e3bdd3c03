package nl.dorvania.android.core.network.models

import kotlinx.serialization.Serializable

/**
 * Network model class for deleteMatch action
 */
@Serializable
data class NetworkFCMDeleteMatchAction(
    /**
     * The id of the match
     */
    val id: Long,
)

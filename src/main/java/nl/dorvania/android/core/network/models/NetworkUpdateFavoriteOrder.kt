package nl.dorvania.android.core.network.models

import kotlinx.serialization.Serializable

/**
 * Serialized as a "favorites" array; list position is the new order.
 */
@Serializable
data class NetworkUpdateFavoriteOrder(
    // Favorite IDs in their new order.
    val favorites: List<Long>
)

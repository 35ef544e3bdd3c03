package nl.dorvania.android.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One favorite with its new position in the list.
 */
@Serializable
data class NetworkUpdateFavorite(
    val order: Int,
    @SerialName("favorite_id")
    val favoriteId: Long,
)

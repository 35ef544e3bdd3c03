/*
 * Copies a network user into a user entity field for field, including bondsNo, with no defaults,
 * conversions or checks applied.
 */
package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.UserEntity
import nl.dorvania.android.core.network.models.NetworkUser

class NetworkUserToEntity : Mapper<NetworkUser, UserEntity> {
    override suspend fun map(dataItem: NetworkUser): UserEntity {
        return UserEntity(
            bondsNo = dataItem.bondsNo,
            id = dataItem.id,
            displayName = dataItem.displayName,
            email = dataItem.email,
            avatar = dataItem.avatar
        )
    }
}

/*
 * Copies every field of a stored UserEntity one to one into the User model, with no defaults or
 * conversions.
 */
package nl.dorvania.android.core.data.mappers

import nl.dorvania.android.core.database.model.UserEntity
import nl.dorvania.android.core.model.User

/**
 * Maps the database object [UserEntity] to [User]
 */
class UserEntityToUi : Mapper<UserEntity, User> {
    override suspend fun map(entity: UserEntity): User {
        return User(
            id = entity.id,
            bondsNo = entity.bondsNo,
            displayName = entity.displayName,
            email = entity.email,
            avatar = entity.avatar,
        )
    }
}

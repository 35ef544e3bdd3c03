/*
 * Room DAO for the nhb_user_extra table. getUserStream emits at most one row, and with no ORDER BY
 * that row is not fixed if several exist. deleteOther keeps only the row with the given id.
 */
package nl.dorvania.android.core.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow
import nl.dorvania.android.core.database.model.UserEntity

@Dao
@Suppress("ktlint")
interface UserDao {
  @Upsert
  suspend fun upsertUsers(users: List<UserEntity>)

  @Query("SELECT * FROM nhb_user_extra LIMIT 1")
  fun getUserStream(): Flow<UserEntity?>

  @Query("DELETE FROM nhb_user_extra WHERE id != :userId")
  suspend fun deleteOther(userId: String)

  @Query("DELETE FROM nhb_user_extra")
  suspend fun deleteAll()
}

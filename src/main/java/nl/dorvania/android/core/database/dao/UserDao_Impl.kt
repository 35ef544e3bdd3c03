/*
 * Room implementation of UserDao over the users table. Writes run through performSuspending inside
 * a transaction. Each write invalidates the users table, which makes the getUserStream flow query
 * again and emit the new result. Upserts go through one adapter that pairs an INSERT with an
 * UPDATE on the same id.
 */
package nl.dorvania.android.core.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import nl.dorvania.android.core.database.model.UserEntity
import kotlin.reflect.KClass

/**
 * Implements UserDao over the `users` table. The table holds the signed-in user only:
 * deleteOther removes every other row after an upsert.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
class UserDao_Impl(
  __db: RoomDatabase,
) : UserDao {
  private val __db: RoomDatabase

  private val __upsertAdapterOfUserEntity: EntityUpsertAdapter<UserEntity>
  init {
    this.__db = __db
    // Room's upsert tries the INSERT first; when that hits a unique-key conflict, it runs the
    // UPDATE for that entity instead.
    this.__upsertAdapterOfUserEntity = EntityUpsertAdapter<UserEntity>(
          object : EntityInsertAdapter<UserEntity>() {
            protected override fun createQuery(): String = "INSERT INTO `users` (`id`,`bonds_no`,`display_name`,`email`,`avatar`) VALUES (?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: UserEntity) {
              statement.bindLong(1, entity.id)
              statement.bindText(2, entity.bondsNo)
              statement.bindText(3, entity.displayName)
              statement.bindText(4, entity.email)
              statement.bindText(5, entity.avatar)
            }
          },
          object : EntityDeleteOrUpdateAdapter<UserEntity>() {
            // The id is both set and matched, bound twice to the same value at positions 1 and 6,
            // so an update never moves a row to another id.
            protected override fun createQuery(): String = "UPDATE `users` SET `id` = ?,`bonds_no` = ?,`display_name` = ?,`email` = ?,`avatar` = ? WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: UserEntity) {
              statement.bindLong(1, entity.id)
              statement.bindText(2, entity.bondsNo)
              statement.bindText(3, entity.displayName)
              statement.bindText(4, entity.email)
              statement.bindText(5, entity.avatar)
              statement.bindLong(6, entity.id)
            }
          }
        )
  }

  /**
   * The whole list is written in one transaction, so a failure leaves none of it stored.
   */
  public override suspend fun upsertUsers(users: List<UserEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfUserEntity.upsert(_connection, users)
  }

  /**
   * Emits the stored user, or null while the table is empty.
   */
  public override fun getUserStream(): Flow<UserEntity?> {
    // LIMIT 1 without ORDER BY returns whichever row SQLite reads first.
    val _sql: String = "SELECT * FROM users LIMIT 1"
    // Runs the query again each time the users table changes and emits the new result.
    return createFlow(__db, false, arrayOf("users")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Each column lookup throws if the table lacks that column.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfBondsNo: Int = getColumnIndexOrThrow(_stmt, "bonds_no")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "display_name")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfAvatar: Int = getColumnIndexOrThrow(_stmt, "avatar")
        val _result: UserEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpBondsNo: String
          _tmpBondsNo = _stmt.getText(_columnIndexOfBondsNo)
          val _tmpDisplayName: String
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          val _tmpEmail: String
          _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          val _tmpAvatar: String
          _tmpAvatar = _stmt.getText(_columnIndexOfAvatar)
          _result = UserEntity(_tmpId,_tmpBondsNo,_tmpDisplayName,_tmpEmail,_tmpAvatar)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closed in finally so the statement is released even when a read throws.
        _stmt.close()
      }
    }
  }

  /**
   * ProfileRepository passes the bonds number of the freshly fetched user.
   */
  public override suspend fun deleteOther(userId: String) {
    // Every row whose bonds_no equals the argument survives and all other rows are deleted; on an
    // empty table nothing happens.
    val _sql: String = "DELETE FROM users WHERE bonds_no != ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, userId)
        // One step runs the DELETE, which returns no rows to read.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM users"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Every column maps to Long or String, so no type converters are needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

/*
 * Declares a Room DAO for videos with no queries or write methods.
 */
package nl.dorvania.android.db.daos

import androidx.room.Dao

@Dao
interface VideoDao

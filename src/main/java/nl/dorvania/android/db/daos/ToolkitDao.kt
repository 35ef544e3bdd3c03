/*
 * Declares suspend writes and one observable read for toolkit_game and its cards.
 */
package nl.dorvania.android.db.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import nl.dorvania.android.db.entities.ToolkitGame
import nl.dorvania.android.db.entities.ToolkitGameAndCards
import nl.dorvania.android.db.entities.ToolkitGameCard

@Dao
interface ToolkitDao{
    @Insert
    suspend fun insertGame(game: ToolkitGame)

    @Insert
    suspend fun addCard(gameCard: ToolkitGameCard)

    @Update
    suspend fun updateGame(game: ToolkitGame)

    /**
     * LIMIT 0,1 means offset 0 and one row: the game with the highest _id, or null when
     * toolkit_game is empty.
     */
    @Transaction
    @Query("SELECT * FROM toolkit_game ORDER BY _id DESC LIMIT 0,1")
    fun getLastGame(): Flow<ToolkitGameAndCards?>
}

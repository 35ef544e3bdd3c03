/*
 * Implements the empty VideoDao on a RoomDatabase and prepares one INSERT OR REPLACE adapter for
 * the videos table. The adapter flattens a Video into twelve columns. It turns dates into text
 * through Converters and spreads the length and category objects over four columns.
 */
package nl.dorvania.android.db.daos

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import nl.dorvania.android.db.entities.Video
import nl.dorvania.android.db.entities.VideoCategory
import nl.dorvania.android.db.entities.VideoLength
import nl.dorvania.android.db.typeconverters.Converters

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION",
    "KOTLIN_WARNING", "REDUNDANT_CAST"])
public class VideoDao_Impl(
    __db: RoomDatabase,
) : VideoDao {
    private val __db: RoomDatabase

    private val __insertAdapterOfVideo: EntityInsertAdapter<Video>

    init {
        this.__db = __db
        this.__insertAdapterOfVideo = object : EntityInsertAdapter<Video>() {
            // There is no nullif on id here, so an id of 0 is written as 0, and a row that
            // conflicts on a unique key is replaced.
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `videos` (`id`,`title`,`status`,`thumbnail`,`type`,`date`,`created_at`,`updated_at`,`length_seconds`,`length_label`,`category_label`,`category_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: Video) {
                statement.bindLong(1, entity.id.toLong())
                statement.bindText(2, entity.title)
                statement.bindText(3, entity.status)
                statement.bindText(4, entity.thumbnail)
                statement.bindText(5, entity.type)
                statement.bindText(6, Converters.fromLocalDate(entity.date))
                // Unlike date, the converted createdAt text may be null. A null is stored as SQL
                // NULL in column 7 instead of text, and updatedAt follows the same rule in column
                // 8.
                val _tmpCreatedAt: String? = Converters.fromLocalDateTime(entity.createdAt)
                if (_tmpCreatedAt == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, _tmpCreatedAt)
                }
                val _tmpUpdatedAt: String? = Converters.fromLocalDateTime(entity.updatedAt)
                if (_tmpUpdatedAt == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindText(8, _tmpUpdatedAt)
                }
                // The length and category objects are flattened into their own columns: seconds
                // and label go to 9 and 10, and the category label and name go to 11 and 12.
                val _tmpLength: VideoLength = entity.length
                statement.bindLong(9, _tmpLength.seconds.toLong())
                statement.bindText(10, _tmpLength.label)
                val _tmpCategory: VideoCategory = entity.category
                statement.bindText(11, _tmpCategory.label)
                statement.bindText(12, _tmpCategory.name)
            }
        }
    }

    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}

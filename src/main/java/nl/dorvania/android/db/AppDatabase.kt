package nl.dorvania.android.db

import android.content.Context
import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.DeleteTable
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec
import nl.dorvania.android.db.daos.NewsDao
import nl.dorvania.android.db.daos.OranjeDao
import nl.dorvania.android.db.daos.ToolkitDao

/**
 * Raise version with every schema change. Each AutoMigration below is generated from the exported
 * schemas of its two versions, so both schemas must exist.
 */
@Database(
    entities = [
        NewsItemFeed::class,
        NewsItemDetail::class,
        NewsItemList::class,
        Island::class,
        IslandItemFeed::class,
        IslandItemDetail::class,
        IslandItemList::class,
    ],
    version = 68,
    autoMigrations = [
        AutoMigration(from = 57, to = 58),
        AutoMigration(from = 59, to = 60),
        AutoMigration(from = 62, to = 63),
        AutoMigration(from = 63, to = 64),
        AutoMigration(from = 64, to = 65),
        AutoMigration(from = 65, to = 66),
        AutoMigration(from = 66, to = 67, spec = AppDatabase.NewApiAutoMigration::class),
        AutoMigration(from = 67, to = 68, spec = AppDatabase.DeleteRulesMigration::class),
    ],
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun newsDao(): NewsDao
    abstract fun oranjeDao(): OranjeDao
    abstract fun toolkitDao(): ToolkitDao

    /**
     * Backs the 67→68 step, which drops the `rules` table and discards its rows.
     */
    @DeleteTable(tableName = "rules")
    class DeleteRulesMigration : AutoMigrationSpec

    companion object {

        /**
         * Guards instance so that concurrent first calls build only one database.
         */
        private val sLock = Any()
        private var instance: AppDatabase? = null

        /**
         * Uses the application context so the singleton never holds on to an Activity or other
         * short-lived context.
         */
        fun getInstance(context: Context): AppDatabase {
            synchronized(sLock) {
                if (instance == null) {
                    instance = Room.databaseBuilder(
                        context.applicationContext,
                        AppDatabase::class.java,
                        "hockey-nl.db"
                    ).apply {
                        // An installed version with no unbroken chain of migrations up to 68 is
                        // wiped and recreated instead of failing to open. Passing false limits the
                        // drop to tables Room manages.
                        fallbackToDestructiveMigration(false)
                        // Room chains migrations by their from/to versions, not by the order they
                        // are added. These manual steps fill the gaps between the auto-migrations,
                        // for example 58→59, 60→61 and 61→62. Removing one breaks the chain and
                        // triggers the destructive fallback.
                        addMigrations(MIGRATION_26_27)
                        addMigrations(MIGRATION_30_31)
                        addMigrations(MIGRATION_31_32)
                        addMigrations(MIGRATION_32_33)
                        addMigrations(MIGRATION_33_34)
                        addMigrations(MIGRATION_34_35)
                        addMigrations(MIGRATION_35_36)
                        addMigrations(MIGRATION_36_37)
                        addMigrations(MIGRATION_37_38)
                        addMigrations(MIGRATION_38_39)
                        addMigrations(MIGRATION_39_40)
                        addMigrations(MIGRATION_40_41)
                        addMigrations(MIGRATION_41_42)
                        addMigrations(MIGRATION_42_43)
                        addMigrations(MIGRATION_43_44)
                        addMigrations(MIGRATION_44_45)
                        addMigrations(MIGRATION_45_46)
                        addMigrations(MIGRATION_46_47)
                        addMigrations(MIGRATION_47_48)
                        addMigrations(MIGRATION_48_49)
                        addMigrations(MIGRATION_49_50)
                        addMigrations(MIGRATION_50_51)
                        addMigrations(MIGRATION_51_52)
                        addMigrations(MIGRATION_52_53)
                        addMigrations(MIGRATION_53_54)
                        addMigrations(MIGRATION_54_55)
                        addMigrations(MIGRATION_55_56)
                        addMigrations(MIGRATION_56_57)
                        addMigrations(MIGRATION_58_59)
                        addMigrations(MIGRATION_60_61)
                        addMigrations(MIGRATION_61_62)
                    }.build()
                }

                // Not null here: it was assigned above while the same lock was held.
                return instance!!
            }
        }
    }

    /**
     * Backs the 66→67 step. Every listed table must exist at version 66, because the generated
     * DROP TABLE has no IF EXISTS.
     */
    @DeleteTable.Entries(
        DeleteTable(tableName = "table_clubs"),
        DeleteTable(tableName = "competitions"),
        DeleteTable(tableName = "competition_standings"),
        DeleteTable(tableName = "competition_topscorers"),
        DeleteTable(tableName = "goals"),
        DeleteTable(tableName = "matches"),
        DeleteTable(tableName = "match_actions"),
        DeleteTable(tableName = "match_videos"),
        DeleteTable(tableName = "motor_clubs"),
        DeleteTable(tableName = "my_matches"),
        DeleteTable(tableName = "my_matches_detail_actions"),
        DeleteTable(tableName = "my_matches_detail"),
        DeleteTable(tableName = "my_match_calendar_id"),
        DeleteTable(tableName = "new_toolkit_game"),
        DeleteTable(tableName = "results"),
        DeleteTable(tableName = "schedules"),
        DeleteTable(tableName = "standings"),
        DeleteTable(tableName = "teams"),
        DeleteTable(tableName = "upcoming_matches"),
        DeleteTable(tableName = "users"),
    )
    class NewApiAutoMigration : AutoMigrationSpec
}

/*
 * Defines the app's Room database over ten entity tables at schema version 68, along with the SQL
 * steps that bring an older on-device file up to that version. getInstance builds one shared
 * instance under a lock and registers the hand-written Migration objects declared below. Room
 * joins those with the automatic steps listed in the @Database annotation, choosing each step by
 * its start and end version, and then checks the resulting schema against the entities. The nested
 * spec classes name the tables that the last two automatic steps drop. Most manual steps either
 * add columns with defaults or rebuild a table by copying its rows into a new one.
 */
package nl.dorvania.android.db

import android.content.Context
import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.DeleteTable
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import nl.dorvania.android.db.daos.NewsDao
import nl.dorvania.android.db.daos.OranjeDao
import nl.dorvania.android.db.daos.ToolkitDao
import nl.dorvania.android.db.entities.Comment
import nl.dorvania.android.db.entities.ContentCategory
import nl.dorvania.android.db.entities.ContentItemDetail
import nl.dorvania.android.db.entities.ContentItemFeed
import nl.dorvania.android.db.entities.ContentItemList
import nl.dorvania.android.db.entities.OranjePlayer
import nl.dorvania.android.db.entities.OranjeTeam
import nl.dorvania.android.db.entities.ToolkitGame
import nl.dorvania.android.db.entities.ToolkitGameCard
import nl.dorvania.android.db.entities.Video

/**
 * Room upgrades an old file by chaining steps whose versions meet end to start, mixing these
 * automatic entries with the manual ones passed to the builder. For example, a file at version 55
 * runs manual 55→56 and 56→57, then automatic 57→58, manual 58→59, automatic 59→60, manual 60→61
 * and 61→62, and finally the six automatic steps from 62→63 to 67→68. If version is raised without
 * a step that reaches the new number, existing installs have no path to it.
 */
@Database(
    entities = [
        Comment::class,
        ContentCategory::class,
        ContentItemDetail::class,
        ContentItemFeed::class,
        ContentItemList::class,
        ToolkitGame::class,
        ToolkitGameCard::class,
        OranjeTeam::class,
        OranjePlayer::class,
        Video::class,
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
/**
 * Room supplies the implementation of this abstract class and of each abstract DAO accessor below.
 * The tables behind those DAOs are the ten entities named in the annotation.
 */
abstract class AppDatabase : RoomDatabase() {

    abstract fun newsDao(): NewsDao
    abstract fun oranjeDao(): OranjeDao
    abstract fun toolkitDao(): ToolkitDao

    /**
     * Spec for the 67→68 automatic step. The annotation tells Room to drop the rules table, which
     * several manual steps below had only emptied with DELETE. The class needs no body because
     * dropping the table is all that step does.
     */
    @DeleteTable(tableName = "rules")
    class DeleteRulesMigration : AutoMigrationSpec

    companion object {

        /**
         * Guards both the creation and the reading of instance. Every call to getInstance takes
         * this lock, even after the database exists.
         */
        private val sLock = Any()
        /**
         * Holds the single database for the process once it is built, and stays null until the
         * first getInstance call.
         */
        private var instance: AppDatabase? = null

        /**
         * Returns the shared database, building it on the first call. The null check and the
         * assignment happen inside the same synchronized block, so two threads calling at once
         * still produce one instance. The builder receives the application context, so the
         * instance does not keep the caller's Activity or Service alive.
         */
        fun getInstance(context: Context): AppDatabase {
            synchronized(sLock) {
                if (instance == null) {
                    // The file name ties this instance to the existing on-device database.
                    // Changing it would open a fresh, empty file instead of migrating the old one.
                    instance = Room.databaseBuilder(
                        context.applicationContext,
                        AppDatabase::class.java,
                        "hockey-nl.db"
                    ).apply {
                        // When Room finds no chain of migrations from the stored version to 68,
                        // this makes it recreate the tables, losing their rows, instead of
                        // throwing. For example, a file at version 28 finds no step starting at
                        // 28, because the manual list jumps from 26→27 to 30→31, so it takes this
                        // path.
                        fallbackToDestructiveMigration(false)
                        // Registration order does not matter, because Room picks each step by its
                        // from and to versions. Steps 57→58, 59→60 and everything from 62 on are
                        // not listed here because the @Database annotation supplies them as
                        // automatic steps.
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

                // instance is not null at this point, since the branch above assigns it while the
                // lock is still held.
                return instance!!
            }
        }
    }

    /**
     * Spec for the 66→67 automatic step. Room drops each of these twenty tables, and because they
     * are no longer entities, the final schema check does not expect them. Their rows, including
     * data reshaped by earlier manual steps such as my_matches_detail, are discarded rather than
     * moved.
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

/**
 * Adds three approval flags to my_matches, and the same flags with a status_ prefix to
 * my_matches_detail. SQLite rejects ADD COLUMN ... NOT NULL without a non-null default, so each
 * column gets DEFAULT 0, and every stored match reads as not confirmed and not approved.
 */
val MIGRATION_26_27: Migration = object : Migration(26, 27) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE my_matches ADD COLUMN confirmed_by_referee INTEGER NOT NULL DEFAULT 0")
        db.execSQL("ALTER TABLE my_matches ADD COLUMN approved_by_home_team INTEGER NOT NULL DEFAULT 0")
        db.execSQL("ALTER TABLE my_matches ADD COLUMN approved_by_away_team INTEGER NOT NULL DEFAULT 0")

        db.execSQL("ALTER TABLE my_matches_detail ADD COLUMN status_confirmed_by_referee INTEGER NOT NULL DEFAULT 0")
        db.execSQL("ALTER TABLE my_matches_detail ADD COLUMN status_approved_by_home_team INTEGER NOT NULL DEFAULT 0")
        db.execSQL("ALTER TABLE my_matches_detail ADD COLUMN status_approved_by_away_team INTEGER NOT NULL DEFAULT 0")
    }
}

/**
 * Adds knhb_id to both match tables. Rows stored before this step get 0.
 */
val MIGRATION_30_31: Migration = object : Migration(30, 31) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE my_matches ADD COLUMN knhb_id INTEGER NOT NULL DEFAULT 0")
        db.execSQL("ALTER TABLE my_matches_detail ADD COLUMN knhb_id INTEGER NOT NULL DEFAULT 0")
    }
}

/**
 * Stores actions as text on each detail row. Step 33→34 removes this column again and gives
 * actions a table of their own.
 */
val MIGRATION_31_32: Migration = object : Migration(31, 32) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE my_matches_detail ADD COLUMN actions TEXT NOT NULL DEFAULT ''")
    }
}

/**
 * Add motor club calendar info to database
 */
val MIGRATION_32_33: Migration = object : Migration(32, 33) {
    // Existing clubs get calendar_id 0 and an empty calendar_name, since NOT NULL columns added by
    // ALTER need a default.
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE motor_clubs ADD COLUMN calendar_id INTEGER NOT NULL DEFAULT 0")
        db.execSQL("ALTER TABLE motor_clubs ADD COLUMN calendar_name TEXT NOT NULL DEFAULT ''")
    }
}

/**
 * Move match detail actions into their own table
 */
val MIGRATION_33_34: Migration = object : Migration(33, 34) {
    // Order matters here: the child table is created first, then my_matches_detail is rebuilt
    // under a temporary name, filled, the old table dropped and the new one renamed into place.
    // The actions text column is not copied anywhere, so actions saved in it before this step do
    // not reach my_matches_detail_actions.
    override fun migrate(db: SupportSQLiteDatabase) {
        /**
         * Add MyMatchDetailAction
         */
        db.execSQL("CREATE TABLE IF NOT EXISTS `my_matches_detail_actions` (`id` INTEGER NOT NULL, `match_id` INTEGER NOT NULL, `action` TEXT NOT NULL, `actionType` TEXT NOT NULL, `side` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `reason` TEXT NOT NULL, `person` TEXT NOT NULL, `duration` INTEGER NOT NULL, `goals` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`match_id`) REFERENCES `my_matches_detail`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Indexes match_id so that lookups by match, and the ON DELETE CASCADE from
        // my_matches_detail, do not scan the whole table. The name follows Room's
        // index_<table>_<column> pattern, so the schema check finds the index it expects.
        db.execSQL("CREATE  INDEX `index_my_matches_detail_actions_match_id` ON `my_matches_detail_actions` (`match_id`)")

        /**
         * Rebuild my_matches_detail without the actions column
         */
        db.execSQL("CREATE TABLE my_matches_detail_new(\n" +
                "    location_location_field_type TEXT NOT NULL,\n" +
                "    status_approved_by_home_team INTEGER NOT NULL,\n" +
                "    away_name TEXT NOT NULL,\n" +
                "    role TEXT NOT NULL,\n" +
                "    remarks_info TEXT NOT NULL,\n" +
                "    location_location_facility_type TEXT NOT NULL,\n" +
                "    score_home INTEGER NOT NULL,\n" +
                "    away_id INTEGER NOT NULL,\n" +
                "    details_shootouts INTEGER NOT NULL,\n" +
                "    datetime TEXT NOT NULL,\n" +
                "    details_cards INTEGER NOT NULL,\n" +
                "    details_periods INTEGER NOT NULL,\n" +
                "    home_club_logo TEXT NOT NULL,\n" +
                "    home_highlighted INTEGER NOT NULL,\n" +
                "    dwf_action TEXT NOT NULL,\n" +
                "    home_name TEXT NOT NULL,\n" +
                "    status_postponed INTEGER NOT NULL,\n" +
                "    home_id INTEGER NOT NULL,\n" +
                "    id INTEGER PRIMARY KEY NOT NULL,\n" +
                "    status_confirmed_by_referee INTEGER NOT NULL,\n" +
                "    permissions_matchFormEdit INTEGER NOT NULL,\n" +
                "    away_highlighted INTEGER NOT NULL,\n" +
                "    score_away INTEGER NOT NULL,\n" +
                "    remarks_official TEXT NOT NULL,\n" +
                "    status_currently_playing INTEGER NOT NULL,\n" +
                "    knhb_id INTEGER NOT NULL,\n" +
                "    status_finished INTEGER NOT NULL,\n" +
                "    location_location_facility_official TEXT NOT NULL,\n" +
                "    location_location_field_name TEXT NOT NULL,\n" +
                "    details_periodLength INTEGER NOT NULL,\n" +
                "    location_location_facility_address TEXT NOT NULL,\n" +
                "    location_location_facility_name TEXT NOT NULL,\n" +
                "    status_approved_by_away_team INTEGER NOT NULL,\n" +
                "    away_club_logo TEXT NOT NULL,\n" +
                "    dwf_target TEXT NOT NULL,\n" +
                "    permissions_scoreEdit INTEGER NOT NULL,\n" +
                "    permissions_matchFormView INTEGER NOT NULL\n" +
                ")")
        // The INSERT column list and the SELECT list pair up by position. Editing one list without
        // the other would shift values into the wrong columns.
        db.execSQL("INSERT INTO my_matches_detail_new (\n" +
                "    location_location_field_type,\n" +
                "    status_approved_by_home_team,\n" +
                "    away_name,\n" +
                "    role,\n" +
                "    remarks_info,\n" +
                "    location_location_facility_type,\n" +
                "    score_home,\n" +
                "    away_id,\n" +
                "    details_shootouts,\n" +
                "    datetime,\n" +
                "    details_cards,\n" +
                "    details_periods,\n" +
                "    home_club_logo,\n" +
                "    home_highlighted,\n" +
                "    dwf_action,\n" +
                "    home_name,\n" +
                "    status_postponed,\n" +
                "    home_id,\n" +
                "    id,\n" +
                "    status_confirmed_by_referee,\n" +
                "    permissions_matchFormEdit,\n" +
                "    away_highlighted,\n" +
                "    score_away,\n" +
                "    remarks_official,\n" +
                "    status_currently_playing,\n" +
                "    knhb_id,\n" +
                "    status_finished,\n" +
                "    location_location_facility_official,\n" +
                "    location_location_field_name,\n" +
                "    details_periodLength,\n" +
                "    location_location_facility_address,\n" +
                "    location_location_facility_name,\n" +
                "    status_approved_by_away_team,\n" +
                "    away_club_logo,\n" +
                "    dwf_target,\n" +
                "    permissions_scoreEdit,\n" +
                "    permissions_matchFormView\n" +
                ") SELECT location_location_field_type,\n" +
                "    status_approved_by_home_team,\n" +
                "    away_name,\n" +
                "    role,\n" +
                "    remarks_info,\n" +
                "    location_location_facility_type,\n" +
                "    score_home,\n" +
                "    away_id,\n" +
                "    details_shootouts,\n" +
                "    datetime,\n" +
                "    details_cards,\n" +
                "    details_periods,\n" +
                "    home_club_logo,\n" +
                "    home_highlighted,\n" +
                "    dwf_action,\n" +
                "    home_name,\n" +
                "    status_postponed,\n" +
                "    home_id,\n" +
                "    id,\n" +
                "    status_confirmed_by_referee,\n" +
                "    permissions_matchFormEdit,\n" +
                "    away_highlighted,\n" +
                "    score_away,\n" +
                "    remarks_official,\n" +
                "    status_currently_playing,\n" +
                "    knhb_id,\n" +
                "    status_finished,\n" +
                "    location_location_facility_official,\n" +
                "    location_location_field_name,\n" +
                "    details_periodLength,\n" +
                "    location_location_facility_address,\n" +
                "    location_location_facility_name,\n" +
                "    status_approved_by_away_team,\n" +
                "    away_club_logo,\n" +
                "    dwf_target,\n" +
                "    permissions_scoreEdit,\n" +
                "    permissions_matchFormView\n" +
                "    FROM my_matches_detail")
        // The old table must be dropped before the rename, because the name my_matches_detail is
        // taken until then.
        db.execSQL("DROP TABLE my_matches_detail")
        db.execSQL("ALTER TABLE my_matches_detail_new RENAME TO my_matches_detail")
    }
}

/**
 * Player lists are stored as text on both match tables, and existing rows start with an empty
 * string.
 */
val MIGRATION_34_35: Migration = object : Migration(34, 35) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE my_matches_detail ADD COLUMN home_players TEXT NOT NULL DEFAULT ''")
        db.execSQL("ALTER TABLE my_matches_detail ADD COLUMN away_players TEXT NOT NULL DEFAULT ''")
        db.execSQL("ALTER TABLE my_matches ADD COLUMN home_players TEXT NOT NULL DEFAULT ''")
        db.execSQL("ALTER TABLE my_matches ADD COLUMN away_players TEXT NOT NULL DEFAULT ''")
    }
}

/**
 * Clears every row of rules but keeps the table. The same statement recurs in several later steps,
 * and the automatic 67→68 step finally drops the table.
 */
val MIGRATION_35_36: Migration = object : Migration(35, 36) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("DELETE FROM rules")
    }
}

val MIGRATION_36_37: Migration = object : Migration(36, 37) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE my_matches_detail_actions ADD COLUMN player_id INTEGER NOT NULL DEFAULT ''")
    }
}

/**
 * Adds started-by-action and ended-by-action flags. They are named without a prefix in my_matches
 * and with the status_ prefix in my_matches_detail, as in 26→27, and existing matches read 0.
 */
val MIGRATION_37_38: Migration = object : Migration(37, 38) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE my_matches ADD COLUMN started_by_match_action INTEGER NOT NULL DEFAULT 0")
        db.execSQL("ALTER TABLE my_matches ADD COLUMN ended_by_match_action INTEGER NOT NULL DEFAULT 0")
        db.execSQL("ALTER TABLE my_matches_detail ADD COLUMN status_started_by_match_action INTEGER NOT NULL DEFAULT 0")
        db.execSQL("ALTER TABLE my_matches_detail ADD COLUMN status_ended_by_match_action INTEGER NOT NULL DEFAULT 0")
    }
}

/**
 * Unlike the other added flags, this one defaults to 1, so clubs already stored count as active.
 */
val MIGRATION_38_39: Migration = object : Migration(38, 39) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE motor_clubs ADD COLUMN is_active INTEGER NOT NULL DEFAULT 1")
    }
}

/**
 * Adds the two remark columns that my_matches_detail already has, and existing results get empty
 * strings.
 */
val MIGRATION_39_40: Migration = object : Migration(39, 40) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE results ADD COLUMN remarks_official TEXT NOT NULL DEFAULT ''")
        db.execSQL("ALTER TABLE results ADD COLUMN remarks_info TEXT NOT NULL DEFAULT ''")
    }
}

/**
 * Adds the same two remark columns as 39→40, this time on schedules.
 */
val MIGRATION_40_41: Migration = object : Migration(40, 41) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE schedules ADD COLUMN remarks_official TEXT NOT NULL DEFAULT ''")
        db.execSQL("ALTER TABLE schedules ADD COLUMN remarks_info TEXT NOT NULL DEFAULT ''")
    }
}

/**
 * Try to delete rules, again?
 */
val MIGRATION_41_42: Migration = object : Migration(41, 42) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("DELETE FROM rules")
    }
}

/**
 * Add motor club type and team field type
 */
val MIGRATION_42_43: Migration = object : Migration(42, 43) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE motor_clubs ADD COLUMN type TEXT NOT NULL DEFAULT ''")
        db.execSQL("ALTER TABLE teams ADD COLUMN field_type TEXT NOT NULL DEFAULT ''")
    }
}

/**
 * Try to delete rules, again?
 */
val MIGRATION_43_44: Migration = object : Migration(43, 44) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("DELETE FROM rules")
    }
}

/**
 * Add tables for the Dutch National Hockey team
 */
val MIGRATION_44_45: Migration = object : Migration(44, 45) {
    // Creates three tables and extends two others. In upcoming_matches only the two shootout
    // scores are nullable, so a match without a shootout can hold NULL there while every other
    // column needs a value.
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `oranje_team` (\n" +
                "    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                "    `name` TEXT NOT NULL,\n" +
                "    `friendly_name` TEXT NOT NULL,\n" +
                "    `img_thumb` TEXT NOT NULL,\n" +
                "    `img_large` TEXT NOT NULL,\n" +
                "    `img_mobile` TEXT NOT NULL,\n" +
                "    `img_tablet` TEXT NOT NULL,\n" +
                "    `sort` INTEGER NOT NULL\n" +
                ")")
        db.execSQL("CREATE TABLE IF NOT EXISTS `upcoming_matches` (\n" +
                "    `id` INTEGER NOT NULL,\n" +
                "    `datetime` TEXT NOT NULL,\n" +
                "    `gender` TEXT NOT NULL,\n" +
                "    `phase` TEXT NOT NULL,\n" +
                "    `status` TEXT NOT NULL,\n" +
                "    `competition_id` INTEGER NOT NULL,\n" +
                "    `competition_name` TEXT NOT NULL,\n" +
                "    `score_away` INTEGER NOT NULL,\n" +
                "    `score_home` INTEGER NOT NULL,\n" +
                "    `score_away_shootout` INTEGER, \n" +
                "    `score_home_shootout` INTEGER,\n" +
                "    `home_club_logo` TEXT NOT NULL,\n" +
                "    `home_id` INTEGER NOT NULL,\n" +
                "    `home_name` TEXT NOT NULL,\n" +
                "    `away_club_logo` TEXT NOT NULL,\n" +
                "    `away_id` INTEGER NOT NULL,\n" +
                "    `away_name` TEXT NOT NULL,\n" +
                "    PRIMARY KEY(`id`)\n" +
                ")")
        // oranje_players keeps the team as a plain team_id with no foreign key, so deleting a team
        // row leaves its players in place. The sort column created here is dropped again in 45→46.
        db.execSQL("    CREATE TABLE IF NOT EXISTS `oranje_players` (\n" +
                "        `id` INTEGER NOT NULL,\n" +
                "        `team_id` INTEGER NOT NULL,\n" +
                "        `bio` TEXT NOT NULL,\n" +
                "        `first_name` TEXT NOT NULL,\n" +
                "        `gallery` TEXT NOT NULL,\n" +
                "        `images` TEXT NOT NULL,\n" +
                "        `last_name` TEXT NOT NULL,\n" +
                "        `name` TEXT NOT NULL,\n" +
                "        `preposition` TEXT NOT NULL,\n" +
                "        `quote` TEXT NOT NULL,\n" +
                "        `info_date_of_birth` TEXT NOT NULL,\n" +
                "        `info_debut_date` TEXT NOT NULL,\n" +
                "        `info_jersey_number` INTEGER NOT NULL,\n" +
                "        `info_length` INTEGER NOT NULL,\n" +
                "        `info_position` TEXT NOT NULL,\n" +
                "        `stats_goals` INTEGER NOT NULL,\n" +
                "        `stats_international_matches` INTEGER NOT NULL,\n" +
                "        `sort` INTEGER NOT NULL,\n" +
                "    PRIMARY KEY(`id`)\n" +
                ")")
        // Adds ticketUrl to matches and preposition to users, both empty for existing rows. Both
        // tables are later dropped in 66→67.
        db.execSQL("ALTER TABLE matches ADD COLUMN ticketUrl TEXT NOT NULL DEFAULT ''")
        db.execSQL("ALTER TABLE users ADD COLUMN preposition TEXT NOT NULL DEFAULT ''")
    }
}

/**
 * Rebuilds oranje_players so that info_date_of_birth and info_debut_date become nullable and sort
 * is left out. SQLite cannot relax NOT NULL in place, so the old table is renamed aside, a new one
 * is created under the original name, the rows are copied and the old table is dropped.
 */
val MIGRATION_45_46: Migration = object : Migration(45, 46) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE oranje_players RENAME TO _oranje_players")

        db.execSQL("    CREATE TABLE IF NOT EXISTS `oranje_players` (\n" +
                "        `id` INTEGER NOT NULL,\n" +
                "        `team_id` INTEGER NOT NULL,\n" +
                "        `bio` TEXT NOT NULL,\n" +
                "        `first_name` TEXT NOT NULL,\n" +
                "        `gallery` TEXT NOT NULL,\n" +
                "        `images` TEXT NOT NULL,\n" +
                "        `last_name` TEXT NOT NULL,\n" +
                "        `name` TEXT NOT NULL,\n" +
                "        `preposition` TEXT NOT NULL,\n" +
                "        `quote` TEXT NOT NULL,\n" +
                "        `info_date_of_birth` TEXT,\n" +
                "        `info_debut_date` TEXT,\n" +
                "        `info_jersey_number` INTEGER NOT NULL,\n" +
                "        `info_length` INTEGER NOT NULL,\n" +
                "        `info_position` TEXT NOT NULL,\n" +
                "        `stats_goals` INTEGER NOT NULL,\n" +
                "        `stats_international_matches` INTEGER NOT NULL,\n" +
                "    PRIMARY KEY(`id`)\n" +
                ")")

        // Copies the 17 columns both tables share. Values in sort are not carried over.
        db.execSQL("INSERT INTO oranje_players(\n" +
                "    id,\n" +
                "    team_id,\n" +
                "    bio,\n" +
                "    first_name,\n" +
                "    gallery,\n" +
                "    images,\n" +
                "    last_name,\n" +
                "    name,\n" +
                "    preposition,\n" +
                "    quote,\n" +
                "    info_date_of_birth,\n" +
                "    info_debut_date,\n" +
                "    info_jersey_number,\n" +
                "    info_length,\n" +
                "    info_position,\n" +
                "    stats_goals,\n" +
                "    stats_international_matches\n" +
                ")\n" +
                "SELECT \n" +
                "    id,\n" +
                "    team_id,\n" +
                "    bio,\n" +
                "    first_name,\n" +
                "    gallery,\n" +
                "    images,\n" +
                "    last_name,\n" +
                "    name,\n" +
                "    preposition,\n" +
                "    quote,\n" +
                "    info_date_of_birth,\n" +
                "    info_debut_date,\n" +
                "    info_jersey_number,\n" +
                "    info_length,\n" +
                "    info_position,\n" +
                "    stats_goals,\n" +
                "    stats_international_matches\n" +
                "FROM _oranje_players")
        // The old table is dropped only after the copy, so its rows survive until they are in the
        // new table.
        db.execSQL("DROP table _oranje_players")
    }
}

/**
 * Try to delete rules, again?
 */
val MIGRATION_46_47: Migration = object : Migration(46, 47) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("DELETE FROM rules")
    }
}

/**
 * Try to delete rules, again?
 */
val MIGRATION_47_48: Migration = object : Migration(47, 48) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("DELETE FROM rules")
    }
}

/**
 * Try to delete rules, again?
 */
val MIGRATION_48_49: Migration = object : Migration(48, 49) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("DELETE FROM rules")
    }
}

/**
 * Add videos table
 */
val MIGRATION_49_50: Migration = object : Migration(49, 50) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `videos` (\n" +
                "    `id` INTEGER NOT NULL, \n" +
                "    `title` TEXT NOT NULL, \n" +
                "    `status` TEXT NOT NULL, \n" +
                "    `thumbnail` TEXT NOT NULL, \n" +
                "    `type` TEXT NOT NULL, \n" +
                "    `date` TEXT NOT NULL, \n" +
                "    `created_at` TEXT NOT NULL, \n" +
                "    `updated_at` TEXT NOT NULL,\n" +
                "    `length_seconds` INTEGER NOT NULL, \n" +
                "    `length_label` TEXT NOT NULL, \n" +
                "    `category_label` TEXT NOT NULL, \n" +
                "    `category_name` TEXT NOT NULL, \n" +
                "    PRIMARY KEY(`id`)\n" +
                ")")
    }
}

/**
 * Add officials to matches
 */
val MIGRATION_50_51: Migration = object : Migration(50, 51) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE my_matches_detail ADD COLUMN home_officials TEXT NOT NULL DEFAULT ''")
        db.execSQL("ALTER TABLE my_matches_detail ADD COLUMN away_officials TEXT NOT NULL DEFAULT ''")
        db.execSQL("ALTER TABLE my_matches ADD COLUMN home_officials TEXT NOT NULL DEFAULT ''")
        db.execSQL("ALTER TABLE my_matches ADD COLUMN away_officials TEXT NOT NULL DEFAULT ''")
    }
}

/**
 * Rebuild my_matches_detail and add extra permissions
 */
val MIGRATION_51_52: Migration = object : Migration(51, 52) {
    // Rebuilds my_matches_detail and then adds four permission flags. The new table has none of
    // the permissions_matchFormEdit, permissions_scoreEdit and permissions_matchFormView columns
    // created in 33→34, and the copy does not select them, so those stored values are discarded.
    override fun migrate(db: SupportSQLiteDatabase) {
        // Renaming first frees the original name for the new table, while the old rows stay
        // readable as _my_matches_detail.
        db.execSQL("ALTER TABLE my_matches_detail RENAME TO _my_matches_detail")
        db.execSQL("    CREATE TABLE IF NOT EXISTS my_matches_detail (`id` INTEGER NOT NULL,\n" +
                "    `knhb_id` INTEGER NOT NULL,\n" +
                "    `datetime` TEXT NOT NULL,\n" +
                "    `role` TEXT NOT NULL,\n" +
                "    `details_cards` INTEGER NOT NULL,\n" +
                "    `details_periodLength` INTEGER NOT NULL,\n" +
                "    `details_periods` INTEGER NOT NULL,\n" +
                "    `details_shootouts` INTEGER NOT NULL,\n" +
                "    `dwf_action` TEXT NOT NULL,\n" +
                "    `dwf_target` TEXT NOT NULL,\n" +
                "    `location_location_facility_address` TEXT NOT NULL,\n" +
                "    `location_location_facility_name` TEXT NOT NULL,\n" +
                "    `location_location_facility_official` TEXT NOT NULL,\n" +
                "    `location_location_facility_type` TEXT NOT NULL,\n" +
                "    `location_location_field_name` TEXT NOT NULL,\n" +
                "    `location_location_field_type` TEXT NOT NULL,\n" +
                "    `remarks_info` TEXT NOT NULL,\n" +
                "    `remarks_official` TEXT NOT NULL,\n" +
                "    `score_away` INTEGER NOT NULL,\n" +
                "    `score_home` INTEGER NOT NULL,\n" +
                "    `status_currently_playing` INTEGER NOT NULL,\n" +
                "    `status_finished` INTEGER NOT NULL,\n" +
                "    `status_postponed` INTEGER NOT NULL,\n" +
                "    `status_confirmed_by_referee` INTEGER NOT NULL,\n" +
                "    `status_approved_by_home_team` INTEGER NOT NULL,\n" +
                "    `status_approved_by_away_team` INTEGER NOT NULL,\n" +
                "    `status_started_by_match_action` INTEGER NOT NULL,\n" +
                "    `status_ended_by_match_action` INTEGER NOT NULL,\n" +
                "    `home_club_logo` TEXT NOT NULL,\n" +
                "    `home_highlighted` INTEGER NOT NULL,\n" +
                "    `home_id` INTEGER NOT NULL,\n" +
                "    `home_name` TEXT NOT NULL,\n" +
                "    `home_players` TEXT NOT NULL,\n" +
                "    `home_officials` TEXT NOT NULL,\n" +
                "    `away_club_logo` TEXT NOT NULL,\n" +
                "    `away_highlighted` INTEGER NOT NULL,\n" +
                "    `away_id` INTEGER NOT NULL,\n" +
                "    `away_name` TEXT NOT NULL,\n" +
                "    `away_players` TEXT NOT NULL,\n" +
                "    `away_officials` TEXT NOT NULL,\n" +
                "    PRIMARY KEY(`id`)\n" +
                ")")
        // Copies the 40 columns both tables share, pairing the INSERT list and the SELECT list by
        // position.
        db.execSQL("INSERT INTO my_matches_detail (\n" +
                "    id,\n" +
                "    knhb_id,\n" +
                "    datetime,\n" +
                "    role,\n" +
                "    details_cards,\n" +
                "    details_periodLength,\n" +
                "    details_periods,\n" +
                "    details_shootouts,\n" +
                "    dwf_action,\n" +
                "    dwf_target,\n" +
                "    location_location_facility_address,\n" +
                "    location_location_facility_name,\n" +
                "    location_location_facility_official,\n" +
                "    location_location_facility_type,\n" +
                "    location_location_field_name,\n" +
                "    location_location_field_type,\n" +
                "    remarks_info,\n" +
                "    remarks_official,\n" +
                "    score_away,\n" +
                "    score_home,\n" +
                "    status_currently_playing,\n" +
                "    status_finished,\n" +
                "    status_postponed,\n" +
                "    status_confirmed_by_referee,\n" +
                "    status_approved_by_home_team,\n" +
                "    status_approved_by_away_team,\n" +
                "    status_started_by_match_action,\n" +
                "    status_ended_by_match_action,\n" +
                "    home_club_logo,\n" +
                "    home_highlighted,\n" +
                "    home_id,\n" +
                "    home_name,\n" +
                "    home_players,\n" +
                "    home_officials,\n" +
                "    away_club_logo,\n" +
                "    away_highlighted,\n" +
                "    away_id,\n" +
                "    away_name,\n" +
                "    away_players,\n" +
                "    away_officials\n" +
                ") SELECT \n" +
                "    id,\n" +
                "    knhb_id,\n" +
                "    datetime,\n" +
                "    role,\n" +
                "    details_cards,\n" +
                "    details_periodLength,\n" +
                "    details_periods,\n" +
                "    details_shootouts,\n" +
                "    dwf_action,\n" +
                "    dwf_target,\n" +
                "    location_location_facility_address,\n" +
                "    location_location_facility_name,\n" +
                "    location_location_facility_official,\n" +
                "    location_location_facility_type,\n" +
                "    location_location_field_name,\n" +
                "    location_location_field_type,\n" +
                "    remarks_info,\n" +
                "    remarks_official,\n" +
                "    score_away,\n" +
                "    score_home,\n" +
                "    status_currently_playing,\n" +
                "    status_finished,\n" +
                "    status_postponed,\n" +
                "    status_confirmed_by_referee,\n" +
                "    status_approved_by_home_team,\n" +
                "    status_approved_by_away_team,\n" +
                "    status_started_by_match_action,\n" +
                "    status_ended_by_match_action,\n" +
                "    home_club_logo,\n" +
                "    home_highlighted,\n" +
                "    home_id,\n" +
                "    home_name,\n" +
                "    home_players,\n" +
                "    home_officials,\n" +
                "    away_club_logo,\n" +
                "    away_highlighted,\n" +
                "    away_id,\n" +
                "    away_name,\n" +
                "    away_players,\n" +
                "    away_officials\n" +
                "    FROM _my_matches_detail")
        // The old table is dropped only after the copy has finished reading from it.
        db.execSQL("DROP table _my_matches_detail")
        // These columns are added after the copy because the old table has no such columns to
        // select from. DEFAULT 0 fills every copied row.
        db.execSQL("ALTER TABLE my_matches_detail ADD COLUMN permissions_ftk INTEGER NOT NULL DEFAULT 0")
        db.execSQL("ALTER TABLE my_matches_detail ADD COLUMN permissions_goals INTEGER NOT NULL DEFAULT 0")
        db.execSQL("ALTER TABLE my_matches_detail ADD COLUMN permissions_cards INTEGER NOT NULL DEFAULT 0")
        db.execSQL("ALTER TABLE my_matches_detail ADD COLUMN permissions_submit INTEGER NOT NULL DEFAULT 0")
    }
}

/**
 * Existing schedule and result rows get has_live_scoring 0.
 */
val MIGRATION_52_53: Migration = object : Migration(52, 53) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE schedules ADD COLUMN has_live_scoring INTEGER NOT NULL DEFAULT 0")
        db.execSQL("ALTER TABLE results ADD COLUMN has_live_scoring INTEGER NOT NULL DEFAULT 0")
    }
}

/**
 * Has the same columns as my_matches_detail_actions plus player_id, but no foreign key, so its
 * rows are not removed when a match is. The index uses Room's naming pattern for an index on
 * match_id.
 */
val MIGRATION_53_54: Migration = object : Migration(53, 54) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS match_actions (\n" +
                "`id` INTEGER NOT NULL,\n" +
                "`match_id` INTEGER NOT NULL,\n" +
                "`action` TEXT NOT NULL,\n" +
                "`actionType` TEXT NOT NULL,\n" +
                "`side` TEXT NOT NULL,\n" +
                "`timestamp` TEXT NOT NULL,\n" +
                "`reason` TEXT NOT NULL,\n" +
                "`person` TEXT NOT NULL,\n" +
                "`duration` INTEGER NOT NULL,\n" +
                "`goals` INTEGER NOT NULL,\n" +
                "`player_id` INTEGER NOT NULL,\n" +
                "PRIMARY KEY(`id`))")
        db.execSQL("CREATE  INDEX `index_match_actions_match_id` ON `match_actions` (`match_id`)")
    }
}

/**
 * Adds international to teams and currently_playing to schedules and results, all starting at 0.
 */
val MIGRATION_54_55: Migration = object : Migration(54, 55) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE teams ADD COLUMN international INTEGER NOT NULL DEFAULT 0")

        db.execSQL("ALTER TABLE schedules ADD COLUMN currently_playing INTEGER NOT NULL DEFAULT 0")
        db.execSQL("ALTER TABLE results ADD COLUMN currently_playing INTEGER NOT NULL DEFAULT 0")
    }
}

/**
 * minute is NOT NULL DEFAULT 0 on match_actions but nullable with DEFAULT NULL on
 * my_matches_detail_actions. The next step rebuilds match_actions so that its minute column is
 * nullable too.
 */
val MIGRATION_55_56: Migration = object : Migration(55, 56) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE match_actions ADD COLUMN minute INTEGER NOT NULL DEFAULT 0")
        db.execSQL("ALTER TABLE my_matches_detail_actions ADD COLUMN minute INTEGER DEFAULT NULL")
        db.execSQL("ALTER TABLE match_actions ADD COLUMN sort INTEGER NOT NULL DEFAULT 0")
    }
}

/**
 * Copied rows keep the minute they had, so actions stored before this step still hold 0 rather
 * than NULL.
 */
val MIGRATION_56_57: Migration = object : Migration(56, 57) {
    override fun migrate(db: SupportSQLiteDatabase) {
        /**
         * Rebuild match_actions with a nullable minute column
         */
        db.execSQL("CREATE TABLE IF NOT EXISTS `match_actions2` (\n" +
                "`id` INTEGER NOT NULL,\n" +
                "`match_id` INTEGER NOT NULL,\n" +
                "`action` TEXT NOT NULL,\n" +
                "`actionType` TEXT NOT NULL,\n" +
                "`side` TEXT NOT NULL,\n" +
                "`timestamp` TEXT NOT NULL,\n" +
                "`minute` INTEGER,\n" +
                "`reason` TEXT NOT NULL,\n" +
                "`person` TEXT NOT NULL,\n" +
                "`duration` INTEGER NOT NULL,\n" +
                "`goals` INTEGER NOT NULL,\n" +
                "`player_id` INTEGER NOT NULL,\n" +
                "`sort` INTEGER NOT NULL,\n" +
                "PRIMARY KEY(`id`))")
        // Both lists name the same 13 columns in the same order.
        db.execSQL("INSERT INTO match_actions2 (id, match_id, action, actionType, side, timestamp, minute, reason, person, duration, goals, player_id, sort) " +
                "SELECT id, match_id, action, actionType, side, timestamp, minute, reason, person, duration, goals, player_id, sort FROM match_actions")
        // The old table has to go before the rename can take the name match_actions.
        db.execSQL("DROP TABLE match_actions")
        db.execSQL("ALTER TABLE match_actions2 RENAME TO match_actions")
        // Dropping match_actions already removed its index, so IF EXISTS keeps this statement from
        // failing. The index is then recreated on the renamed table under the name the schema
        // check expects.
        db.execSQL("DROP INDEX IF EXISTS `index_match_actions_match_id`")
        db.execSQL("CREATE  INDEX `index_match_actions_match_id` ON `match_actions` (`match_id`)")
    }
}

/**
 * Empties rules again. The automatic 57→58 step runs between 56→57 and this step.
 */
val MIGRATION_58_59: Migration = object : Migration(58, 59) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("DELETE FROM rules")
    }
}

/**
 * Try to delete rules, again?
 */
val MIGRATION_60_61: Migration = object : Migration(60, 61) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("DELETE FROM rules")
    }
}

/**
 * This is the last manual step. From 62 up to 68, every step is one of the automatic migrations.
 */
val MIGRATION_61_62: Migration = object : Migration(61, 62) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("DELETE FROM rules")
    }
}

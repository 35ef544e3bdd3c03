/*
 * Declares the Room database for this package, with one abstract accessor per DAO and a nested
 * spec class for an auto migration. Room supplies the concrete subclass and the DAO
 * implementations. Callers get each DAO from an instance of that subclass.
 */
package nl.dorvania.android.core.database

import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec
import nl.dorvania.android.core.database.dao.ClubDao
import nl.dorvania.android.core.database.dao.CompetitionDao
import nl.dorvania.android.core.database.dao.EventDao
import nl.dorvania.android.core.database.dao.FavoriteDao
import nl.dorvania.android.core.database.dao.FeedDao
import nl.dorvania.android.core.database.dao.LastRequestDao
import nl.dorvania.android.core.database.dao.MatchDao
import nl.dorvania.android.core.database.dao.MyMatchDao
import nl.dorvania.android.core.database.dao.PouleDao
import nl.dorvania.android.core.database.dao.RulesDao
import nl.dorvania.android.core.database.dao.SportsIntelligenceVideoDao
import nl.dorvania.android.core.database.dao.StandingDao
import nl.dorvania.android.core.database.dao.TeamDao
import nl.dorvania.android.core.database.dao.TeamPouleCrossRefDao
import nl.dorvania.android.core.database.dao.UserDao
import nl.dorvania.android.core.database.dao.VideoDao

/**
 * Abstract because Room builds the implementation; code outside the generated subclass only calls
 * the accessors below.
 */
abstract class HockeyDatabase : RoomDatabase() {

    /**
     * Every accessor returns a Room-built DAO bound to this database instance, so all reads and
     * writes through it go to the same file.
     */
    abstract fun competitionDao(): CompetitionDao
    abstract fun clubDao(): ClubDao
    abstract fun teamDao(): TeamDao
    abstract fun pouleDao(): PouleDao
    abstract fun standingDao(): StandingDao
    abstract fun rulesDao(): RulesDao
    abstract fun teamPouleCrossRefDao(): TeamPouleCrossRefDao
    abstract fun myMatchDao(): MyMatchDao
    abstract fun matchDao(): MatchDao
    abstract fun feedDao(): FeedDao
    abstract fun sportsIntelligenceVideoDao(): SportsIntelligenceVideoDao
    abstract fun videoDao(): VideoDao
    abstract fun userDao(): UserDao
    abstract fun favoriteDao(): FavoriteDao
    abstract fun lastRequestDao(): LastRequestDao
    abstract fun eventDao(): EventDao

    /**
     * This spec has no overrides, so the auto migration it is attached to adds no post-migration
     * step of its own.
     */
    class RenameInternationalCompetitionsAutoMigration : AutoMigrationSpec
}

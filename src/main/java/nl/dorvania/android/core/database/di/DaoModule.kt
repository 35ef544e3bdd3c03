/*
 * Tells Hilt how to obtain each data access object. Every provider takes the HockeyDatabase
 * binding and returns the matching DAO accessor's result. None of them carries a scope annotation,
 * so Hilt calls the function again at each injection point instead of caching the result. A new
 * DAO needs both an accessor on HockeyDatabase and a provider here before it can be injected.
 */
package nl.dorvania.android.core.database.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import nl.dorvania.android.core.database.HockeyDatabase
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
 * Installing in SingletonComponent makes these bindings visible to every Hilt component below it,
 * so any injected class can ask for a DAO.
 */
@Module
@InstallIn(SingletonComponent::class)
object DaoModule {
    /**
     * Each provider depends on the HockeyDatabase binding, so requesting any DAO first resolves
     * DatabaseModule.providesHockeyDatabase.
     */
    @Provides
    fun provideClubDao(database: HockeyDatabase): ClubDao = database.clubDao()

    @Provides
    fun provideTeamDao(database: HockeyDatabase): TeamDao = database.teamDao()

    @Provides
    fun providePouleDao(database: HockeyDatabase): PouleDao = database.pouleDao()

    @Provides
    fun provideTeamPouleCrossRefDao(database: HockeyDatabase): TeamPouleCrossRefDao =
        database.teamPouleCrossRefDao()

    /**
     * Dagger binds by return type, so the name without the provide prefix changes nothing about
     * injection.
     */
    @Provides
    fun matchDao(database: HockeyDatabase): MatchDao = database.matchDao()

    @Provides
    fun provideSportsIntelligenceVideoDao(database: HockeyDatabase): SportsIntelligenceVideoDao =
        database.sportsIntelligenceVideoDao()

    @Provides
    fun provideCompetitionDao(database: HockeyDatabase): CompetitionDao = database.competitionDao()

    @Provides
    fun provideStandingDao(database: HockeyDatabase): StandingDao = database.standingDao()

    @Provides
    fun provideFavoriteDao(database: HockeyDatabase): FavoriteDao = database.favoriteDao()

    @Provides
    fun provideMyMatchDao(database: HockeyDatabase): MyMatchDao = database.myMatchDao()

    @Provides
    fun provideUserDao(database: HockeyDatabase): UserDao = database.userDao()

    @Provides
    fun provideRulesDao(database: HockeyDatabase): RulesDao = database.rulesDao()

    @Provides
    fun provideFeedDao(database: HockeyDatabase): FeedDao = database.feedDao()

    @Provides
    fun provideEventDao(database: HockeyDatabase): EventDao = database.eventDao()

    @Provides
    fun provideLastRequestDao(database: HockeyDatabase): LastRequestDao = database.lastRequestDao()

    /**
     * A second provider for the same DAO type would be a duplicate-binding error at compile time,
     * so each type appears only once here.
     */
    @Provides
    fun provideVideoDao(database: HockeyDatabase): VideoDao = database.videoDao()
}

/*
 * Builds the Room database behind every DAO binding. It stores the data under a fixed file name
 * and registers nine JSON-based type converters, which all share the injected Json instance.
 */
package nl.dorvania.android.core.database.di

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import kotlinx.serialization.json.Json
import nl.dorvania.android.core.database.HockeyDatabase
import nl.dorvania.android.core.database.converters.AnnouncementConverter
import nl.dorvania.android.core.database.converters.EventContentConverter
import nl.dorvania.android.core.database.converters.FeedSectionConverter
import nl.dorvania.android.core.database.converters.HockeyTypesConverter
import nl.dorvania.android.core.database.converters.MatchCardDurationConverter
import nl.dorvania.android.core.database.converters.MatchOfficialConverter
import nl.dorvania.android.core.database.converters.MatchPersonConverter
import nl.dorvania.android.core.database.converters.RelatedCompetitionsConverter
import nl.dorvania.android.core.database.converters.ShootoutConverter

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    /**
     * The application context keeps the database from holding on to an activity. The string is the
     * database file name, so changing it leaves existing stored data under the old name. Each
     * converter takes a Json argument, so Room cannot create it itself, and each must be added
     * here before build().
     */
    @Provides
    fun providesHockeyDatabase(
        @ApplicationContext context: Context,
        json: Json
    ): HockeyDatabase =
        Room.databaseBuilder(
            context,
            HockeyDatabase::class.java,
            "hockey-database"
        )
            .addTypeConverter(HockeyTypesConverter(json))
            .addTypeConverter(MatchPersonConverter(json))
            .addTypeConverter(AnnouncementConverter(json))
            .addTypeConverter(FeedSectionConverter(json))
            .addTypeConverter(MatchCardDurationConverter(json))
            .addTypeConverter(EventContentConverter(json))
            .addTypeConverter(RelatedCompetitionsConverter(json))
            .addTypeConverter(MatchOfficialConverter(json))
            .addTypeConverter(ShootoutConverter(json))
            .build()
}

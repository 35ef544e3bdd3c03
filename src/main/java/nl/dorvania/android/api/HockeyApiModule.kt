/*
 * Builds the ApiService by passing the interface, a fixed versioned base URL, the context, both
 * preference stores and the profile repository to ApiUtil.createService. It returns whatever that
 * helper builds.
 */
package nl.dorvania.android.api

import android.content.Context
import nl.melvono.hockey.core.datastore.HockeyPreferences
import nl.dorvania.android.core.data.repository.profile.ProfileRepositoryContract
import nl.dorvania.android.di.PrefsModule
import nl.dorvania.android.utils.ApiUtil

object HockeyApiModule {
    fun provideApiService(
        context: Context,
        hockeyPreferences: HockeyPreferences,
        profileRepository: ProfileRepositoryContract,
        legacyPrefs: PrefsModule,
    ): ApiService = ApiUtil.createService(
        ApiService::class.java,
        "https://api.dorvania.nl/v5/",
        context, hockeyPreferences, profileRepository, legacyPrefs
    )
}

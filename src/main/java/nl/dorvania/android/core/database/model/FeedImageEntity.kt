/*
 * Holds two image strings, one for the mobile layout and one for the tablet layout.
 */
package nl.dorvania.android.core.database.model

import androidx.room.ColumnInfo
import kotlinx.serialization.Serializable

/**
 * Being Serializable lets kotlinx.serialization encode it as a whole value.
 */
@Serializable
data class FeedImageEntity(
    @ColumnInfo("app_mobile")
    val appMobile: String,
    @ColumnInfo("app_tablet")
    val appTablet: String,
)

package nl.dorvania.android.core.database.model

import kotlinx.serialization.Serializable

/**
 * The different types of elements that can be found in a feed section
 */
@Serializable
sealed interface FeedSectionElementEntity

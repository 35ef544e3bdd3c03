package nl.dorvania.android.core.model

import kotlinx.serialization.Serializable

/**
 * The match action sent in a push message's "object"; only its kind is read.
 */
@Serializable
data class FCMMatchAction(
    val action: String,
)

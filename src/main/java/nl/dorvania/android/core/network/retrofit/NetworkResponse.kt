/*
 * Generic wrapper that puts any payload under a single data field.
 */
package nl.dorvania.android.core.network.retrofit

import kotlinx.serialization.Serializable

/**
 * Being generic, it can only be serialized with a serializer for T.
 */
@Serializable
data class NetworkResponse<T>(
    val data: T
)

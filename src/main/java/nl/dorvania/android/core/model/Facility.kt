package nl.dorvania.android.core.model

/**
 * Latitude and longitude are only known when the address was geocoded.
 */
data class Facility(
    val name: String?,
    val address: String?,
    val latitude: Double? = null,
    val longitude: Double? = null,
)

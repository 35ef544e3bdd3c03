/*
 * Keeps a device identity and push token in preferences and registers the device with the network.
 * setPushToken stores a changed token and then calls registerDevice. registerDevice sends the
 * stored UUID, the platform label and the stored push token. On success it saves the returned API
 * token and returns it.
 */
package nl.dorvania.android.core.data.repository.device

import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import nl.melvono.hockey.core.datastore.HockeyPreferences
import nl.dorvania.android.core.data.suspendRunCatching
import nl.dorvania.android.core.network.models.NetworkRegisterDevice
import nl.dorvania.android.core.network.retrofit.RetroFitHapiNetwork
import timber.log.Timber

class DeviceRepository(
    private val ioDispatcher: CoroutineDispatcher,
    private val hockeyPrefs: HockeyPreferences,
    private val network: RetroFitHapiNetwork
) : DeviceRepositoryContract {

    override suspend fun setPushToken(pushToken: String) {
        withContext(ioDispatcher) {
            val currentToken = hockeyPrefs.pushToken.first()
            // An unchanged token returns early, so repeated calls with the same token cause no
            // network registration.
            if (currentToken == pushToken)
                return@withContext

            hockeyPrefs.setPushToken(pushToken)
            registerDevice()
        }
    }

    override suspend fun registerDevice(): String? = withContext(ioDispatcher) {
        val uuid = getDeviceUUid()
        // Failures from the preferences read or the network call are caught and logged here, so
        // registerDevice returns null instead of throwing.
        val networkRegisterDevice = suspendRunCatching {
            val pushToken = hockeyPrefs.pushToken.first()
            val deviceData = NetworkRegisterDevice(uuid, "Android", pushToken)
            network.registerDevice(deviceData)
        }.onFailure {
            Timber.e(it)
        }.getOrNull()

        // save api token in preferences if found
        networkRegisterDevice?.let { hockeyPrefs.setDeviceApiToken(it.token) }
        networkRegisterDevice?.token
    }

    /**
     * The first call creates a random UUID and saves it, so later registrations reuse the same
     * identifier.
     */
    private fun getDeviceUUid(): String = runBlocking {
        val storedUUID = hockeyPrefs.uuid.first()
        if (storedUUID.isEmpty()) {
            val newUUID = UUID.randomUUID().toString()
            hockeyPrefs.setUUID(newUUID)
            newUUID
        } else {
            storedUUID
        }
    }

}

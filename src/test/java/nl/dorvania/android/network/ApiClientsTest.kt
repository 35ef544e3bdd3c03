/*
 * Builds the HAPI Retrofit client and the legacy API service from the same provider functions the
 * Dagger modules use, and runs them under Robolectric against a StandInServer to check
 * authentication end to end. setUp starts the server and stores the value start() returns under
 * the LocalApiInterceptor.SETTING system property before any client exists; tearDown clears it, so
 * later tests never see this server. The server's request log shows the order in which calls were
 * made.
 */
package nl.dorvania.android.network

import android.content.Context
import com.google.common.collect.ImmutableSet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import nl.dorvania.android.api.HockeyApiModule
import nl.dorvania.android.core.data.repository.profile.ProfileRepositoryContract
import nl.dorvania.android.core.json.JsonModule
import nl.dorvania.android.core.network.di.NetworkModule
import nl.dorvania.android.core.network.interceptors.HockeyAuthenticator
import nl.dorvania.android.core.network.interceptors.LocalApiInterceptor
import nl.dorvania.android.core.network.retrofit.RetroFitHapiNetwork
import nl.dorvania.android.di.PrefsModule
import nl.dorvania.android.utils.PrefUtils
import nl.dorvania.stubs.StandInServer
import nl.melvono.hockey.core.datastore.HockeyPreferences
import nl.melvono.hockey.core.datastore.di.DataStoreModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's API clients, built as the Dagger component builds them, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ApiClientsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = StandInServer()
    private val json = JsonModule.provideJson()
    private lateinit var preferences: HockeyPreferences

    @Before
    fun setUp() {
        // The property is set before any client is built and cleared in tearDown.
        System.setProperty(LocalApiInterceptor.SETTING, server.start())
        // A DataStore on Dispatchers.IO backs the preferences. Both the interceptors and the
        // assertions read them, and the device token in them starts empty.
        preferences = HockeyPreferences(DataStoreModule().provideDataStore(context, Dispatchers.IO), json)
    }

    @After
    fun tearDown() {
        System.clearProperty(LocalApiInterceptor.SETTING)
        server.stop()
    }

    private fun hapiNetwork(): RetroFitHapiNetwork {
        // The authenticator needs the network, and the network needs the client that holds the
        // authenticator. This lateinit local breaks the cycle: the lambda given to
        // HockeyAuthenticator reads network only when it is called, which is after the assignment
        // below.
        lateinit var network: RetroFitHapiNetwork
        val client = NetworkModule.provideCoreHapiOkHttpClient(
            { NetworkModule.provideOkHttpClient(context) },
            NetworkModule.provideLoggingInterceptor(),
            ImmutableSet.of(
                NetworkModule.provideSignatureInterceptor(preferences),
                NetworkModule.provideBearerTokenInterceptor(preferences),
                NetworkModule.provideAcceptLanguageInterceptor(),
                NetworkModule.provideHapiVersionInterceptor(),
            ),
            HockeyAuthenticator(preferences) { network },
        )
        // The client is passed as a provider lambda, so the network gets it without building a new
        // one.
        network = RetroFitHapiNetwork({ client }, Dispatchers.Default, json)
        return network
    }

    @Test
    fun unregisteredDeviceRegistersAndRetries() = runBlocking {
        // runBlocking lets the suspending calls and Flow.first run on the test thread. The empty
        // token means the device starts unregistered.
        assertEquals("", preferences.deviceApiToken.first())

        val clubs = hapiNetwork().getClubs()

        assertTrue(clubs.isNotEmpty())
        assertTrue(preferences.deviceApiToken.first().isNotEmpty())
        // Expected order: the clubs read, then device registration, then the same clubs read
        // retried. After this the stored token is no longer empty. Queries are cut off, so only
        // the method and path are compared.
        val paths = server.requests.map { it.substringBefore('?') }
        assertEquals(
            listOf("GET /app.sportsdata.example/clubs", "POST /app.sportsdata.example/device/register", "GET /app.sportsdata.example/clubs"),
            paths,
        )
    }

    @Test
    fun legacyContentReadIsSigned() {
        // The legacy service gets NoProfile, so no user is ever present, plus a PrefsModule over
        // the same context.
        val api = HockeyApiModule.provideApiService(context, preferences, NoProfile, PrefsModule(context))
        // register runs first to obtain an api_token. blockingFirst waits for the first item of
        // the RxJava stream.
        val token = api.register(PrefUtils.getUuid(context), "Android", "", "").blockingFirst().api_token

        val content = api.getContent(token).blockingFirst()

        assertTrue(content.categories.isNotEmpty())
        // The last logged request is the content read. It is passed as the assertion message, so a
        // failure prints it. Its query must carry the registered token and a sign parameter.
        val read = server.requests.last()
        assertTrue(read, read.startsWith("GET /api.dorvania.nl/v5/content/all?"))
        assertTrue(read, "api_token=$token" in read && "sign=" in read)
    }

    /**
     * The smallest profile repository the service accepts: clearing does nothing, the user flow is
     * empty, and updateUser succeeds with false.
     */
    private object NoProfile : ProfileRepositoryContract {
        override suspend fun clearAllUsers() = Unit
        override fun getUser() = emptyFlow<Nothing>()
        override suspend fun updateUser() = Result.success(false)
    }
}

/*
 * Wraps a Store5 store that fetches a video string by Long id from the network. Stream and clear
 * calls are passed straight to that inner store, so callers only see the Store interface.
 */
package nl.dorvania.android.core.data.repository.video

import kotlinx.coroutines.flow.Flow
import nl.dorvania.android.core.data.suspendRunCatching
import nl.dorvania.android.core.network.retrofit.RetroFitHapiNetwork
import org.mobilenativefoundation.store.store5.ExperimentalStoreApi
import org.mobilenativefoundation.store.store5.Fetcher
import org.mobilenativefoundation.store.store5.Store
import org.mobilenativefoundation.store.store5.StoreBuilder
import org.mobilenativefoundation.store.store5.StoreReadRequest
import org.mobilenativefoundation.store.store5.StoreReadResponse

class VideoStore(
    private val network: RetroFitHapiNetwork,
) : Store<Long, String> {

    private val store: Store<Long, String> =
        StoreBuilder.from(
            fetcher = Fetcher.of { id: Long ->
                suspendRunCatching {
                    // The Result is unwrapped with getOrThrow, so a failed request throws inside
                    // the fetcher instead of being returned as a value.
                    network.getVideo(id)
                }.getOrThrow()
            },
        ).build()

    override fun stream(request: StoreReadRequest<Long>): Flow<StoreReadResponse<String>> = store.stream(request)

    override suspend fun clear(key: Long) = store.clear(key)

    /**
     * Clearing every key is marked experimental by Store5, so this override needs the opt-in
     * annotation.
     */
    @ExperimentalStoreApi
    override suspend fun clear() = store.clear()

}

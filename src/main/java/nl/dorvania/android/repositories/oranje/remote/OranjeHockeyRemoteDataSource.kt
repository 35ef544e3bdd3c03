/*
 * Fetches the team list and one team's detail from the API, authenticating with the stored token.
 * Both methods share one recovery path: an unauthorized error triggers a token refresh and a
 * single repeat of the same request with the new token, while any other error passes through
 * unchanged. Requests are subscribed on the IO scheduler.
 */
package nl.dorvania.android.repositories.oranje.remote

import android.content.Context
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import nl.dorvania.android.api.ApiService
import nl.dorvania.android.api.model.OranjeTeamResult
import nl.dorvania.android.repositories.oranje.OranjeDataSource
import nl.dorvania.android.utils.ApiUtil
import nl.dorvania.android.utils.PrefUtils
import nl.dorvania.android.utils.refreshToken

class OranjeHockeyRemoteDataSource(
    private val apiService: ApiService,
    private val context: Context
) : OranjeDataSource.Remote {
    override fun updateTeams(): Single<List<OranjeTeamResult>> {
        // The token is read when the method is called, not when the returned Single is subscribed.
        val apiToken: String = PrefUtils.getApiToken(context)
        return apiService.getOranjeTeams(apiToken)
            .onErrorResumeNext { exception: Throwable ->
                return@onErrorResumeNext if (ApiUtil.isUnauthorizedException(exception)) {
                    // Retry once with a freshly obtained token
                    return@onErrorResumeNext refreshToken(apiService, context)
                        .singleOrError()
                        .flatMap {
                            // The repeat sits outside onErrorResumeNext, so a second unauthorized
                            // error reaches the caller; singleOrError fails if refreshToken emits
                            // no token or more than one.
                            return@flatMap apiService.getOranjeTeams(it)
                        }
                } else {
                    // Failures other than unauthorized, such as network errors, are passed on as
                    // they are, without a token refresh.
                    return@onErrorResumeNext Single.error(exception)
                }
            }
            .subscribeOn(Schedulers.io())
    }

    override fun updateTeamDetail(teamId: Int): Single<OranjeTeamResult> {
        val apiToken: String = PrefUtils.getApiToken(context)
        return apiService.getOranjeTeamDetail(teamId, apiToken)
            .onErrorResumeNext { exception: Throwable ->
                return@onErrorResumeNext if (ApiUtil.isUnauthorizedException(exception)) {
                    return@onErrorResumeNext refreshToken(apiService, context)
                        .singleOrError()
                        .flatMap {
                            return@flatMap apiService.getOranjeTeamDetail(teamId, it)
                        }
                } else {
                    return@onErrorResumeNext Single.error(exception)
                }
            }
            .subscribeOn(Schedulers.io())
    }

}

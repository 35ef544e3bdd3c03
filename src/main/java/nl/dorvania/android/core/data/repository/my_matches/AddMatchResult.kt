/*
 * Wraps a verification code in a NetworkAddMyMatch request and returns the network addMyMatch
 * call's result.
 */
package nl.dorvania.android.core.data.repository.my_matches

import nl.dorvania.android.core.network.models.NetworkAddMyMatch

internal suspend fun MyMatchRepository.addMatchResult(verificationCode: String) =
    network.addMyMatch(
        NetworkAddMyMatch(
            verificationCode
        )
    )

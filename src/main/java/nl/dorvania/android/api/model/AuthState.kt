/*
 * Holds authorization state for Moshi. The six endpoint and token strings default to empty, and
 * the four login-flow values default to null.
 */
package nl.dorvania.android.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthState(
  val authorizationEndpoint: String = "",
  val tokenEndpoint: String = "",
  val token: String = "",
  val idToken: String = "",
  val refreshToken: String = "",
  val scopes: String = "",
  val codeVerifier: String? = null,
  val codeChallenge: String? = null,
  val nonce: String? = null,
  val state: String? = null
)

/*
 * Common shape for feed items that list partial matches under an optional link.
 */
package nl.dorvania.android.core.network.models

interface NetworkFeedMatches {
  val link: NetworkFeedMatchesLink?

  val matches: List<NetworkPartialMatch>
}

/*
 * Serializable holder for rule chapters, split into field and indoor lists.
 */
package nl.dorvania.android.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class NetworkRules(
    val field: List<NetworkRuleChapter>,
    val indoor: List<NetworkRuleChapter>,
)

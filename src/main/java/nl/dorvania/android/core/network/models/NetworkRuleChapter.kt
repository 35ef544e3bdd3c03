/*
 * Decodes a chapter of NetworkRule items, mapping JSON keys id and title onto chapterId and
 * chapterTitle.
 */
package nl.dorvania.android.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkRuleChapter(
    @SerialName("id")  val chapterId: Long,
    @SerialName("title") val chapterTitle: String,
    @SerialName("items") val items: List<NetworkRule>
)

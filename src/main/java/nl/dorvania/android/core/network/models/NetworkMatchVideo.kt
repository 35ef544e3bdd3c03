/*
 * Holds one match video record decoded from JSON with kotlinx.serialization. It carries the hw and
 * sportlink identifiers for the match, poule and teams, plus a title, type strings and URLs for
 * the video and its thumbnail.
 */
package nl.dorvania.android.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nl.dorvania.android.core.network.serializers.OffsetDateTimeSerializer
import org.threeten.bp.OffsetDateTime

/**
 * Every property has a default, so a key missing from the JSON takes that value instead of failing
 * decoding. A missing date becomes the current time when the object is built. The recording and
 * sportlink fields are private, so they are filled from JSON but cannot be read from outside the
 * class.
 */
@Serializable
data class NetworkMatchVideo(
    @Serializable(with = OffsetDateTimeSerializer::class)
    @SerialName("date") val date: OffsetDateTime = OffsetDateTime.now(),
    @SerialName("hw_guest_team_id") val hwGuestTeamId: Int = 0,
    @SerialName("hw_home_team_id") val hwHomeTeamId: Int = 0,
    @SerialName("hw_match_id") val hwMatchId: Int = 0,
    @SerialName("hw_poule_id") val hwPouleId: Int = 0,
    @SerialName("id") val id: Long = 0,
    @SerialName("recording_id") private val recordingId: Int = 0,
    @SerialName("sportlink_external_match_id") private val sportlinkExternalMatchId: Int = 0,
    @SerialName("sportlink_guest_team_id") private val sportlinkGuestTeamId: Int = 0,
    @SerialName("sportlink_home_team_id") private val sportlinkHomeTeamId: Int = 0,
    @SerialName("sportlink_match_id") private val sportlinkMatchId: Int = 0,
    @SerialName("sportlink_poule_id") private val sportlinkPouleId: Int = 0,
    @SerialName("sportlink_team_id") private val sportlinkTeamId: Int = 0,
    @SerialName("thumbnail_url") val thumbnailUrl: String = "",
    @SerialName("title") val title: String = "",
    @SerialName("type") val type: String = "",
    @SerialName("video_type") val videoType: String = "",
    @SerialName("video_url") val videoUrl: String = ""
)

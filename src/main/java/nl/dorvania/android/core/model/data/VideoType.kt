/*
 * Video sources "eyecons" and "youtube"; UNKNOWN lacks a SerialName, so it is serialized under its
 * own name.
 */
package nl.dorvania.android.core.model.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class VideoType {
  @SerialName("eyecons")
  EYECONS,

  @SerialName("youtube")
  YOUTUBE,
  UNKNOWN,
}

/*
 * Video states on the wire; UNKNOWN has no SerialName, so it is encoded as "UNKNOWN".
 */
package nl.dorvania.android.core.model.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class VideoStatus {
  @SerialName("live")
  LIVE,

  @SerialName("default")
  DEFAULT,
  UNKNOWN,
}

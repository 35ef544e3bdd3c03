/*
 * A serializable choice of no, cards or list, encoded as those lowercase strings.
 */
package nl.dorvania.android.core.model.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class ShowEventChildren {
  @SerialName("no")
  NO,

  @SerialName("cards")
  CARDS,

  @SerialName("list")
  LIST,
}

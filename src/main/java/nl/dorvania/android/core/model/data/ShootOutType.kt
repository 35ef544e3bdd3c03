/*
 * Lists the shoot-out outcomes, each bound by kotlinx.serialization to a lowercase wire name, such
 * as "ps-miss" for PSMiss.
 */
package nl.dorvania.android.core.model.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class ShootOutType {
  @SerialName("goal")
  Goal,

  @SerialName("miss")
  Miss,

  @SerialName("ps")
  PS,

  @SerialName("ps-miss")
  PSMiss,

  @SerialName("restart")
  Restart,
}

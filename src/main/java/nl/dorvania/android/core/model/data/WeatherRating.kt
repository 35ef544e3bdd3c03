/*
 * Weather ratings in declared order, each serialized as its lowercase name, with EXTREMELY_BAD
 * written as "extremely_bad".
 */
package nl.dorvania.android.core.model.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class WeatherRating {
  @SerialName("fantastic")
  FANTASTIC,

  @SerialName("average")
  AVERAGE,

  @SerialName("bad")
  BAD,

  @SerialName("extremely_bad")
  EXTREMELY_BAD,
}

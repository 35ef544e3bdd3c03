/*
 * Holds per-reaction counts read from JSON, mapping hyphenated keys to camelCase properties
 * through @Json names. Every property has a default, so missing keys give zero counts, a false
 * hasReaction and a null reactionType.
 */
package nl.dorvania.android.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Reactions(
  val like: Int = 0,
  val dislike: Int = 0,
  @Json(name = "crying-face")
  val cryingFace: Int = 0,
  @Json(name = "face-screaming-in-fear")
  val faceScreamingInFear: Int = 0,
  @Json(name = "face-with-tear-of-joy")
  val faceWithTearOfJoy: Int = 0,
  @Json(name = "folded-hands")
  val foldedHands: Int = 0,
  @Json(name = "hugging-face")
  val huggingFace: Int = 0,
  @Json(name = "pouting-face")
  val poutingFace: Int = 0,
  @Json(name = "raising-hands")
  val raisingHands: Int = 0,
  @Json(name = "red-heart")
  val redHeart: Int = 0,
  @Json(name = "has_reaction")
  val hasReaction: Boolean = false,
  @Json(name = "reaction_type")
  val reactionType: String? = null
)

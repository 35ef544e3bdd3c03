/*
 * Request body holding a content id, its type and a reaction string.
 */
package nl.dorvania.android.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReactionRequestBody(
  val content_id: Int,
  val content_type: String,
  val reaction: String,
)

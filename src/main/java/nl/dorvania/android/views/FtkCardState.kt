/*
 * Immutable card state: card model plus selectable minute strings.
 */
package nl.dorvania.android.views

data class FtkCardState(
  val cardModel: CardModel,
  val actionMinutes: List<String>,
)

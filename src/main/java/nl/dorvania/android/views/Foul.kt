package nl.dorvania.android.views

/** Defines a type of foul that a hockey player can commit. */
enum class Foul {
  PHYSICAL,
  VERBAL,
  /**
   * Catch-all for fouls that are neither PHYSICAL nor VERBAL.
   */
  OTHER,
}

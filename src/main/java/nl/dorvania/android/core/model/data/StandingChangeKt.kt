/*
 * Turns a raw string into its StandingChange by exact, case-sensitive match.
 */
@file:JvmName("StandingChangeKt")

package nl.dorvania.android.core.model.data

public fun String.asStandingChange(): StandingChange {
  // Unmatched text, such as "Up", makes first throw NoSuchElementException.
  return StandingChange.values().first { it.serializedName == this }
}

/*
 * Standing movements, each carrying the string that asStandingChange matches against.
 */
package nl.dorvania.android.core.model.data

public enum class StandingChange(public val serializedName: String) {
  Up("up"),
  Down("down"),
  Equal("equal"),
  None("none"),
}

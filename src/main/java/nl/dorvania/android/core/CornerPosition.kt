/*
 * Each value records whether the row placed there draws its divider.
 */
package nl.dorvania.android.core

// The divider under a row shows when another row of the group follows it.
enum class CornerPosition(val dividerVisible: Boolean) {
    TOP(true),
    BOTTOM(false),
    BOTH(false),
    NONE(true),
}

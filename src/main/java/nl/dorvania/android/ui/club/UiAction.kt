package nl.dorvania.android.ui.club

/**
 * Sealed, so every subtype must live in this package and module.
 */
sealed class UiAction {

}

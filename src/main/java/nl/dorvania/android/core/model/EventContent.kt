package nl.dorvania.android.core.model

/**
 * A content block of an event or event item. Sealed, so a when over the blocks stays exhaustive.
 */
sealed interface EventContent

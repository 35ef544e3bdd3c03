/*
 * Sealed marker shared by section elements, so a when over it can be checked exhaustively.
 */
package nl.dorvania.android.core.model

sealed interface FeedSectionElement

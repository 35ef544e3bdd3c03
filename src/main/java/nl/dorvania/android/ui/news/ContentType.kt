/*
 * Enumerates three content modes: default, by tag and by category.
 */
package nl.dorvania.android.ui.news

enum class ContentType {
	DEFAULT,
	FOR_TAG,
	FOR_CATEGORY
}

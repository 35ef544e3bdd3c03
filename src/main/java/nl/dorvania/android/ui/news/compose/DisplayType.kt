/*
 * Models three display choices: a tag with a possibly null value, or the Category and Feed
 * singletons, whose toString returns their plain names.
 */
package nl.dorvania.android.ui.news.compose

sealed class DisplayType {
    data class Tag(val tag: String?): DisplayType()
    data object Category: DisplayType() {
        override fun toString() = "Category"
    }
    data object Feed: DisplayType() {
        override fun toString() = "Feed"
    }
}

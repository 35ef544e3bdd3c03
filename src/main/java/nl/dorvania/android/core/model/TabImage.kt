/*
 * Tab icon source: either a possibly null remote URL or a local resource id.
 */
package nl.dorvania.android.core.model

sealed class TabImage {
    data class Remote(val url: String?) : TabImage()
    data class Local(val imageResId: Int) : TabImage()
}

/*
 * Describes a list row by its view type and two equality checks used for diffing.
 */
package nl.dorvania.android.ui.common.adapter

interface AdapterItem {
    val viewType: Int

    fun isItemSame(new: AdapterItem): Boolean

    fun isContentSame(new: AdapterItem) = new == this
}

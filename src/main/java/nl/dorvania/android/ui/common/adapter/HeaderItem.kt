/*
 * A header row: two headers count as the same item exactly when their titles match.
 */
package nl.dorvania.android.ui.common.adapter

data class HeaderItem(val title: String) : AdapterItem {

    override val viewType get() = 3

    override fun isItemSame(new: AdapterItem) = new is HeaderItem
            && this.title == new.title
}

/*
 * Declares two no-argument hooks that a row view holder implements for when it is selected and
 * when it is cleared.
 */
package nl.dorvania.android.ui.settings.taborder

interface ItemTouchHelperViewHolder {

    fun onItemSelected()

    fun onItemClear()
}

/*
 * Contract for receiving expanded-state changes through onExpanded.
 */
package nl.dorvania.android.views.expandable

interface InExpandableView {
    fun onExpanded(expanded: Boolean)
}

/*
 * Contract for components that can be asked to expand.
 */
package nl.dorvania.android.views.expandable

interface HasExpandableView {
    fun expand()
}

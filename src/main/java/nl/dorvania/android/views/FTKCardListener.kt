/*
 * Callback interface whose implementer receives a submitted CardModel or a panel-closed notice.
 */
package nl.dorvania.android.views

interface FTKCardListener {
    fun onSubmit(card: CardModel)

    fun onPanelClosed()
}

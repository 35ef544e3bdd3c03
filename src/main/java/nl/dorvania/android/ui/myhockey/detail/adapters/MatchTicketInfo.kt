/*
 * A ticket row item holding two team names and the ticket-ordering URI, with view type 12.
 */
package nl.dorvania.android.ui.myhockey.detail.adapters

import android.net.Uri
import nl.dorvania.android.ui.common.adapter.AdapterItem

data class MatchTicketInfo(
    val team1: String,
    val team2: String,
    val ticketUri: Uri,
) : AdapterItem {

    override val viewType: Int
        get() = 12

    override fun isItemSame(new: AdapterItem): Boolean {
        // Data-class equality compares all three fields, so any changed name or URI counts as a
        // different item.
        return new == this
    }
}

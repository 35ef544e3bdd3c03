/*
 * Renders a ticket-ordering row from MatchTicketInfo. The inflated layout shows the two team names
 * and a button that hands the ticket URI to the onOrderClicked callback supplied by the owner. The
 * holder is an inner class so that its click listener can reach that callback.
 */
package nl.dorvania.android.ui.myhockey.detail.adapters

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nl.dorvania.android.databinding.RecyclerMatchTicketsBinding
import nl.dorvania.android.ui.common.adapter.AdapterItem
import nl.dorvania.android.ui.common.adapter.DelegateAdapter

class MatchTicketsAdapter(
    val onOrderClicked: (orderUrl: Uri) -> Unit,
) : DelegateAdapter {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = RecyclerMatchTicketsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MatchTicketsHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: AdapterItem) {
        (holder as MatchTicketsHolder).bind(item as MatchTicketInfo)
    }

    inner class MatchTicketsHolder(private val binding: RecyclerMatchTicketsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(ticketInfo: MatchTicketInfo) {
            // Joins the names with a spaced dash, e.g. team1 "NED" and team2 "BEL" give "NED -
            // BEL".
            binding.tvCountriesTickets.text = String.format(
                "%s - %s",
                ticketInfo.team1,
                ticketInfo.team2
            )
            // Set on every bind, replacing the earlier listener, so a recycled row orders with its
            // current item's URI.
            binding.bOrderTickets.setOnClickListener {
                onOrderClicked(ticketInfo.ticketUri)
            }
        }
    }
}

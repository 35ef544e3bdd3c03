/*
 * Shows a section title row in the match detail list: onCreateViewHolder inflates the row, and
 * onBindViewHolder casts the item to a Header and hands it to the holder's bind.
 */
package nl.dorvania.android.ui.myhockey.detail.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import nl.dorvania.android.databinding.RecyclerRowHeaderBinding
import nl.dorvania.android.ui.common.adapter.AdapterItem
import nl.dorvania.android.ui.common.adapter.DelegateAdapter

class MatchHeaderDelegateAdapter : DelegateAdapter {

    override fun onCreateViewHolder(parent: ViewGroup): HeaderHolder =
            RecyclerRowHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
                HeaderHolder(it)
            }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: AdapterItem) {
        (holder as HeaderHolder).bind(item as MatchDetailAdapter.DataItem.Header)
    }

    inner class HeaderHolder(binding: RecyclerRowHeaderBinding) :
            RecyclerView.ViewHolder(binding.root) {

        private val titleView = binding.tvTitle
        fun bind(item: MatchDetailAdapter.DataItem.Header) {
            // Only the first character is uppercased, using Locale.ROOT so the result does not
            // depend on the device language. For example, "lineup" becomes "Lineup", and an empty
            // title stays empty.
            titleView.text = item.title.replaceFirstChar { it.uppercase(Locale.ROOT) }
        }
    }
}

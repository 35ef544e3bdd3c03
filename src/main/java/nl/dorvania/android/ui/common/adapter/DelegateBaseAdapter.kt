/*
 * Routes each list item to a delegate registered under the item's view type, both when creating
 * holders and when binding them. Subclasses fill delegateAdapters. Unless a callback is passed in,
 * diffing uses the items' own isItemSame and isContentSame checks.
 */
package nl.dorvania.android.ui.common.adapter

import android.view.ViewGroup
import androidx.collection.SparseArrayCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class DelegateBaseAdapter(
    callback: DiffUtil.ItemCallback<AdapterItem>? = null
) : ListAdapter<AdapterItem, RecyclerView.ViewHolder>(callback ?: diffCallback) {

    /**
     * Keyed by view type. Every view type that appears in the submitted list needs an entry here,
     * because the lookups below use !! and will throw otherwise.
     */
    protected val delegateAdapters = SparseArrayCompat<DelegateAdapter>()

    override fun getItemViewType(position: Int) = getItem(position).viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return delegateAdapters[viewType]!!.onCreateViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The view type is taken again from the item at this position, so binding uses the same
        // delegate that created the holder for that type.
        val adapter = delegateAdapters[getItemViewType(position)]!!
        adapter.onBindViewHolder(holder, getItem(position))
    }

    companion object {
        private val diffCallback: DiffUtil.ItemCallback<AdapterItem> =
            object : DiffUtil.ItemCallback<AdapterItem>() {

                override fun areItemsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean {
                    return oldItem.isItemSame(newItem)
                }

                override fun areContentsTheSame(
                    oldItem: AdapterItem,
                    newItem: AdapterItem
                ): Boolean {
                    return oldItem.isContentSame(newItem)
                }
            }
    }
}

/*
 * Creates and binds view holders for one row kind; DelegateBaseAdapter picks the delegate for a
 * row by its view type.
 */
package nl.dorvania.android.ui.common.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

interface DelegateAdapter {
    fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: AdapterItem)
}

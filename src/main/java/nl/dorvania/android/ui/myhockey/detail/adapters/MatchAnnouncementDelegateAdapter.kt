/*
 * Binds rows of the match detail list that show an announcement. The adapter inflates a row
 * binding for each holder, and binding passes the item's announcement and floating flag to the
 * row's announcement view. Both overrides cast blindly, so a holder or item of another type throws
 * ClassCastException.
 */
package nl.dorvania.android.ui.myhockey.detail.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nl.dorvania.android.databinding.RecyclerRowMatchAnnouncementBinding
import nl.dorvania.android.ui.common.adapter.AdapterItem
import nl.dorvania.android.ui.common.adapter.DelegateAdapter

class MatchAnnouncementDelegateAdapter : DelegateAdapter {

  /**
   * Inflates without attaching, since RecyclerView adds the row to the parent itself.
   */
  override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
    val layoutInflater = LayoutInflater.from(parent.context)
    val binding = RecyclerRowMatchAnnouncementBinding.inflate(layoutInflater, parent, false)
    return AnnouncementHolder(binding)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: AdapterItem) {
    (holder as AnnouncementHolder).bind(item as MatchDetailAdapter.DataItem.AnnouncementItem)
  }

  inner class AnnouncementHolder(
    private val binding: RecyclerRowMatchAnnouncementBinding
  ) : RecyclerView.ViewHolder(binding.root) {

    fun bind(announcementItem: MatchDetailAdapter.DataItem.AnnouncementItem) {
      // Always stacked; a floating item stands alone with rounded corners and margins.
      binding.announcement.bind(announcementItem.announcement, isStacked = true,
          isSolo = announcementItem.floating)
    }
  }
}

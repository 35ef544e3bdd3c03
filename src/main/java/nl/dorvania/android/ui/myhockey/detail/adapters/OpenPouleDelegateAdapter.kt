/*
 * Inflates a one-button row and, on each bind, sets the button to pass the item's poule and team
 * ids to the optional callback; with a null callback, clicks do nothing.
 */
package nl.dorvania.android.ui.myhockey.detail.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import nl.dorvania.android.databinding.RecyclerRowOpenPouleBinding
import nl.dorvania.android.ui.common.adapter.AdapterItem
import nl.dorvania.android.ui.common.adapter.DelegateAdapter

class OpenPouleDelegateAdapter(
  val openPouleClick: ((pouleId: Long, teamId: Long) -> Unit)?
) : DelegateAdapter {
  override fun onCreateViewHolder(parent: ViewGroup): OpenPouleHolder {
    val binding = RecyclerRowOpenPouleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return OpenPouleHolder(binding)
  }

  /**
   * Both casts throw ClassCastException if this delegate gets a holder or item of another type.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: AdapterItem) {
    (holder as OpenPouleHolder).bind(item as MatchDetailAdapter.DataItem.OpenPouleButton)
  }

  /**
   * Declared inner so the holder can read the outer adapter's openPouleClick.
   */
  inner class OpenPouleHolder(binding: RecyclerRowOpenPouleBinding) : RecyclerView.ViewHolder(binding.root) {

    private val button: MaterialButton = binding.bShowPoule

    fun bind(item: MatchDetailAdapter.DataItem.OpenPouleButton) {
      button.setOnClickListener {
        openPouleClick?.invoke(item.pouleId, item.teamId)
      }
    }
  }
}

/*
 * Shows notification settings as rounded rows whose corners depend on each row's position, and
 * reports toggle changes to an optional callback. determineCornersAndSubmitList tags each
 * NotificationInfo with a CornerPosition on the injected dispatcher, then submits the tagged list
 * on the main thread. The DiffUtil callback matches rows by setting id and redraws a row when its
 * NotificationInfo differs. Each bind rewires the row's toggle so that a user change sends a copy
 * of the setting, with the new active flag, through onSettingsChanged.
 */
package nl.dorvania.android.ui.settings.pushsettings.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl.dorvania.android.R
import nl.dorvania.android.core.CornerPosition
import nl.dorvania.android.core.model.NotificationInfo
import nl.dorvania.android.databinding.PushSettingsRowDetailBinding
import nl.dorvania.android.utils.setCornerPosition

class DetailPushSettingsAdapter(
    defaultDispatcher: CoroutineDispatcher,
    private val settingsChanged: ((NotificationInfo) -> Unit)?
) : ListAdapter<DetailPushSettingsAdapter.SettingsItem, RecyclerView.ViewHolder>(diffCallback) {
    /**
     * Coroutine scope on the injected dispatcher, used to compute corner positions off the main
     * thread.
     */
    private val adapterScope = CoroutineScope(defaultDispatcher)

    fun determineCornersAndSubmitList(
        settings: List<NotificationInfo>
    ) {
        adapterScope.launch {
            // With three settings, index 0 gets TOP, 1 gets NONE and 2 gets BOTTOM; an empty list
            // submits an empty list.
            val settingsWithCorners = settings.mapIndexed { i, item ->
                val corners = when {
                    // Checked first so that a single row gets both rounded corners instead of only
                    // TOP.
                    settings.size == 1 -> CornerPosition.BOTH
                    i == 0 -> CornerPosition.TOP
                    i == settings.size - 1 -> CornerPosition.BOTTOM
                    else -> CornerPosition.NONE
                }

                SettingsItem(item, corners)
            }

            // submitList is called back on the main thread once the mapping is done.
            withContext(Dispatchers.Main) {
                submitList(settingsWithCorners)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // The radius is read once per holder and reused on every bind.
        val radius = parent.context.resources.getDimension(R.dimen.mediumCornerSize)
        val binding = PushSettingsRowDetailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return Holder(binding, radius)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as Holder).bind(getItem(position))
    }

    inner class Holder(
        private val binding: PushSettingsRowDetailBinding,
        private val radius: Float
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SettingsItem) {
            binding.root.setCornerPosition(radius, item.cornerPosition)
            // Whether the separator shows is decided by the row's corner position.
            binding.vSeparator.isVisible = item.cornerPosition.dividerVisible

            // Removing the listener before setting isChecked keeps a recycled row from reporting
            // its restored state as a user change.
            binding.toggle.setOnCheckedChangeListener(null)
            binding.settingName.text = item.settings.name
            binding.toggle.isChecked = item.settings.active
            binding.settingDescr.text = item.settings.description
            // Attached after the state is set, so only later user toggles reach onSettingsChanged.
            binding.toggle.setOnCheckedChangeListener { _, isChecked ->
                onSettingsChanged(item.settings, isChecked)
            }
        }
    }

    /**
     * The callback gets a copy with active replaced; the item in the submitted list keeps its old
     * value until a new list arrives.
     */
    fun onSettingsChanged(notificationInfo: NotificationInfo, enabled: Boolean) {
        settingsChanged?.invoke(notificationInfo.copy(active = enabled))
    }


    companion object {
        private val diffCallback: DiffUtil.ItemCallback<SettingsItem> =
            object : DiffUtil.ItemCallback<SettingsItem>() {
                override fun areItemsTheSame(
                    oldItem: SettingsItem,
                    newItem: SettingsItem
                ): Boolean {
                    // Rows are the same item when their setting ids match, even if other fields
                    // changed.
                    return oldItem.settings.id == newItem.settings.id
                }

                override fun areContentsTheSame(
                    oldItem: SettingsItem,
                    newItem: SettingsItem
                ): Boolean {
                    return oldItem.settings == newItem.settings
                }
            }
    }

    /**
     * Pairs a setting with its precomputed corner position, so bind needs no list index or size.
     */
    data class SettingsItem(val settings: NotificationInfo, val cornerPosition: CornerPosition)
}

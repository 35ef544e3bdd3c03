/*
 * A horizontal strip of tab views, built from a list of MatchCenterTabItem, that keeps one
 * selected position and sends selection, add-tab taps and long-press menu actions to a single
 * listener. submitItems discards every tab view and copies each incoming item into a
 * MatchCenterItem. It tells the listener when the item at the selected position has a different
 * id, applies any pending scroll offset, and then calls update to create, size and wire one
 * MatchCenterItemView per item. The selected position and scroll position are saved in a Bundle.
 * Only submitItems applies a restored scroll offset, so restore has to happen before the next
 * submit for the offset to take effect.
 */
package nl.dorvania.android.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import coil3.load
import coil3.request.error
import coil3.request.placeholder
import nl.dorvania.android.R
import nl.dorvania.android.core.model.MatchCenterTabItem
import nl.dorvania.android.core.model.TabImage
import nl.dorvania.android.core.model.data.MatchCenterTabItemType
import nl.dorvania.android.databinding.MatchCenterTabBinding
import nl.dorvania.android.databinding.MatchCenterViewBinding
import nl.dorvania.android.utils.AnalyticsUtil
import nl.dorvania.android.utils.getPx

class MatchCenterView : ConstraintLayout {

    /**
     * Only one listener is held. While it is null, every event is dropped without an error.
     */
    private var listeners: MatchCenterListeners? = null
    private val binding: MatchCenterViewBinding

    /**
     * This list runs parallel to the children of llMatchCenterItems: entry i belongs to tab view
     * i, and each entry holds that view once update has created it.
     */
    private var matchCenterItems: MutableList<MatchCenterItem> = mutableListOf()

    /**
     * This can point past the end after a restore or after a shorter list is submitted. In that
     * case update resets it to 0 and notifies the listener.
     */
    private var selectedItemPosition: Int = 0
    /**
     * This holds a horizontal scroll taken from saved state that has not been applied yet. The
     * next submitItems applies it and sets it back to 0.
     */
    private var scrollOffset: Int = 0

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val inflater = LayoutInflater.from(context)
        // Passing this as the parent attaches the inflated layout directly to this view.
        binding = MatchCenterViewBinding.inflate(inflater, this)

        isSaveEnabled = true
    }

    override fun onSaveInstanceState(): Parcelable? {

        // The live scrollX is saved here, not the pending scrollOffset.
        return bundleOf(
            SCROLL_OFFSET to binding.scroll.scrollX,
            POSITION to selectedItemPosition,
            SUPER_STATE to super.onSaveInstanceState()
        )
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        var baseState = state
        // Any state that is not a Bundle goes to super unchanged.
        if (state is Bundle) {
            scrollOffset = state.getInt(SCROLL_OFFSET, 0)
            // With no default given, a missing key reads as 0.
            selectedItemPosition = state.getInt(POSITION)
            // From API 33 the typed getParcelable is used; older versions use the deprecated
            // untyped call.
            baseState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                state.getParcelable(SUPER_STATE, Parcelable::class.java)
            } else {
                @Suppress("DEPRECATION")
                state.getParcelable(SUPER_STATE)
            }

            // Only tabs that already have views are marked here. If restore runs before the first
            // submit, the list is empty and update marks the selection later.
            updateSelectedItem()
        }

        // super receives its own nested state, not the wrapper Bundle.
        super.onRestoreInstanceState(baseState)
    }

    fun submitItems(
        items: List<MatchCenterTabItem>
    ) {

        // Check whether the selected item changed after updating
        val changed =
            matchCenterItems.isEmpty() || (matchCenterItems.getOrNull(selectedItemPosition)?.id != items.getOrNull(
                selectedItemPosition
            )?.id)

        // The old entries held the only references to their views, so every tab view is built
        // again by update.
        binding.llMatchCenterItems.removeAllViews()

        matchCenterItems.clear()

        // The list was just cleared, so add(index, …) appends the items in order. Each title is
        // resolved to a String here with the view's context.
        items.forEachIndexed { index, matchCenterTabItem ->
            matchCenterItems.add(
                index,
                MatchCenterItem(
                    id = matchCenterTabItem.id,
                    favoriteId = matchCenterTabItem.favoriteId,
                    title = matchCenterTabItem.title.asString(context),
                    image = matchCenterTabItem.image,
                    type = matchCenterTabItem.type,
                    isInternational = matchCenterTabItem.isInternational,
                    teamId = matchCenterTabItem.teamId,
                    pouleId = matchCenterTabItem.pouleId,
                    showLive = matchCenterTabItem.showLive,
                    federationReferenceId = matchCenterTabItem.federationReferenceId
                )
            )
        }

        // Example: old ids [5,7] with position 1 and new ids [5,9] gives 7≠9, so the listener gets
        // the item with id 9. With new ids [5], position 1 has no item, so nothing fires here and
        // update handles the reset.
        if (changed) {
            val matchCenterItem = matchCenterItems.getOrNull(selectedItemPosition)

            if (matchCenterItem != null) {
                // If the position lands on an Add tab, the selection falls back to index 0, even
                // if that tab is also Add.
                if (matchCenterItem.type == MatchCenterTabItemType.Add) {
                    selectedItemPosition = 0
                }
                listeners?.itemSelected(
                    matchCenterItems[selectedItemPosition]
                )

            }
        }

        if (scrollOffset != 0) {
            // When the scroll container has not been laid out, or a layout is pending, applying
            // the offset waits until its next layout pass.
            if (!binding.scroll.isLaidOut || binding.scroll.isLayoutRequested) {
                binding.scroll
                    .addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            view: View?,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            // The listener removes itself on its first call, so later layouts do
                            // not reset the scroll.
                            binding.scroll.removeOnLayoutChangeListener(this)
                            binding.scroll.scrollX = scrollOffset
                            scrollOffset = 0
                        }
                    })
            } else {
                binding.scroll.scrollX = scrollOffset
                scrollOffset = 0
            }
        }

        // All tab views are created here, after the listener has already been told about the
        // selection.
        update()
    }

    /**
     * This replaces any earlier listener.
     */
    fun setOnItemSelectedListener(
        listener: MatchCenterListeners
    ) {
        listeners = listener
    }

    /**
     * Only clicks on tabs that are not Add type reach this method, with the index the tab had when
     * its view was created.
     */
    private fun itemSelected(
        selectedItemPosition: Int,
        item: MatchCenterItem
    ) {
        // Tapping the tab that is already selected does nothing, and the listener is not called.
        if (this.selectedItemPosition != selectedItemPosition) {
            val firstItem = matchCenterItems.firstOrNull()
            val selectedItem = matchCenterItems.getOrNull(selectedItemPosition)

            // Check first item whether it equals Add type, as the add view is also being used as the initial screen
            // Check the item selected by the user
            // If either check passes then allow selected position being updated and UI being updated; the listener is always triggered
            if (firstItem?.type == MatchCenterTabItemType.Add) {
                this.selectedItemPosition = selectedItemPosition
                updateSelectedItem()
            } else if (selectedItem?.type != MatchCenterTabItemType.Add) {
                this.selectedItemPosition = selectedItemPosition
                updateSelectedItem()
            }

            listeners?.itemSelected(item)
        }
    }

    /**
     * Marks exactly one view as selected. Entries without a view are skipped, and an out-of-range
     * position leaves every tab unselected.
     */
    private fun updateSelectedItem() {
        matchCenterItems.forEachIndexed { index, item ->
            if (index == selectedItemPosition) {
                item.view?.isSelected = true
            } else {
                item.view?.isSelected = false
            }
        }

    }

    /**
     * Tabs that have no view get one created, wired up, added at the same index and sized. The
     * selection is then checked again against the current list.
     */
    private fun update() {
        matchCenterItems.forEachIndexed { index, item ->
            if (item.view != null) {
                item.view.init(item)
            } else {
                val view = MatchCenterItemView(context)

                // Ignore selection if type equals Add, just trigger the listener
                if (item.type != MatchCenterTabItemType.Add) {
                    view.setOnClickListener {
                        itemSelected(index, item)
                    }

                    view.isLongClickable = true
                    view.setOnLongClickListener {
                        // Only MyMatches and the three favorite types get a menu. For the other
                        // types the long press is still consumed, but nothing is shown.
                        val popUpMenu = when (item.type) {
                            MatchCenterTabItemType.MyMatches -> PopupMenu(context, view).apply {
                                menuInflater.inflate(R.menu.popup_hide_my_matches, menu)
                            }

                            MatchCenterTabItemType.Favorite,
                            MatchCenterTabItemType.FavoriteCompetition,
                            MatchCenterTabItemType.FavoriteClub -> PopupMenu(context, view).apply {
                                menuInflater.inflate(R.menu.popup_matchcenter_favorites, menu)
                            }

                            else -> null
                        }

                        popUpMenu?.run {
                            setOnMenuItemClickListener { menuItem: MenuItem ->
                                when (menuItem.itemId) {
                                    R.id.hide_my_matches -> {
                                        listeners?.hideMyMatches()
                                    }

                                    R.id.delete_fav -> {
                                        // A favorite without a teamId cannot be deleted from this
                                        // menu, and no analytics event is sent.
                                        if (item.teamId != null) {
                                            AnalyticsUtil.trackUIAction(
                                                context,
                                                "tap",
                                                "favorite-del"
                                            )

                                            listeners?.deleteFavorite(
                                                teamId = item.teamId,
                                                favoriteId = item.favoriteId
                                            )
                                        }
                                    }

                                    R.id.view_club -> {
                                        if (item.federationReferenceId != null) {
                                            listeners?.gotoClub(item.federationReferenceId)
                                        }
                                    }

                                    else -> {}

                                }

                                // Every menu tap counts as handled, including the ones that do
                                // nothing.
                                true
                            }

                            // Only the Favorite type counts here. A strip with just
                            // FavoriteCompetition or FavoriteClub tabs still disables hiding My
                            // Matches.
                            if (matchCenterItems.none { it.type == MatchCenterTabItemType.Favorite }) {
                                menu.findItem(R.id.hide_my_matches)?.isEnabled = false
                            }

                            if (item.federationReferenceId == null) {
                                menu.findItem(R.id.view_club)?.isEnabled = false
                            }

                            show()
                        }

                        // Returning true consumes the long press, so no click follows it.
                        true
                    }
                } else {
                    // Add tabs never change the selection; the tapped view is passed to
                    // addItemSelected.
                    view.setOnClickListener { view -> listeners?.addItemSelected(view) }
                }

                // copy stores the view in the list entry. The item captured by the click lambdas
                // above is the earlier copy, which has no view.
                matchCenterItems[index] = matchCenterItems[index].copy(view = view)

                view.init(matchCenterItems[index])

                binding.llMatchCenterItems.addView(view, index)

                // The cast works because adding a child to llMatchCenterItems gives it
                // LinearLayout.LayoutParams.
                val layoutParams = view.layoutParams as LinearLayout.LayoutParams

                // Every tab gets the same fixed width: 80 converted with getPx.
                layoutParams.width = 80.getPx()
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

                view.layoutParams = layoutParams
            }
        }

        // Example: position 3 with two items resets to 0, marks tab 0 and notifies the listener.
        // An empty list at position 0 does nothing.
        if (matchCenterItems.getOrNull(selectedItemPosition) == null && selectedItemPosition != 0) {
            matchCenterItems.getOrNull(0)?.view?.isSelected = true

            selectedItemPosition = 0

            matchCenterItems.getOrNull(selectedItemPosition)?.let {
                listeners?.itemSelected(it)
            }
        } else {
            matchCenterItems.getOrNull(selectedItemPosition)?.view?.isSelected = true
        }
    }

    /**
     * A single tab showing an image, a title and an optional looping live indicator.
     */
    class MatchCenterItemView : ConstraintLayout {

        private val binding: MatchCenterTabBinding
        private var avdLiveAnimation: AnimatedVectorDrawableCompat? = null

        constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
            context,
            attrs,
            defStyleAttr
        ) {
            val inflater = LayoutInflater.from(context)
            binding = MatchCenterTabBinding.inflate(inflater, this)
        }

        /**
         * When item.image is null, whatever image the view already shows is left as it is. Remote
         * images show the placeholder while loading and when loading fails.
         */
        fun init(
            item: MatchCenterItem
        ) {
            item.image?.let {
                when (it) {
                    is TabImage.Local -> {
                        binding.ivImage.load(it.imageResId)
                    }

                    is TabImage.Remote -> {
                        binding.ivImage.load(it.url) {
                            placeholder(R.drawable.ic_placeholder)
                            error(R.drawable.ic_placeholder)
                        }
                    }
                }
            }

            with(binding) {
                title.text = item.title

                if (item.showLive) {
                    // Callbacks on the previous drawable are cleared first, so it stops restarting
                    // itself once it is replaced.
                    avdLiveAnimation?.clearAnimationCallbacks()

                    avdLiveAnimation = AnimatedVectorDrawableCompat.create(
                        context,
                        R.drawable.avd_live_indicator
                    )

                    ivLive.setImageDrawable(avdLiveAnimation)

                    // This loops the animation. The restart is posted to ivLive instead of being
                    // called inside the end callback.
                    avdLiveAnimation?.registerAnimationCallback(object :
                        Animatable2Compat.AnimationCallback() {
                        override fun onAnimationEnd(drawable: Drawable?) {
                            super.onAnimationEnd(drawable)

                            ivLive.post {
                                avdLiveAnimation?.start()
                            }
                        }
                    })

                    avdLiveAnimation?.start()
                }

                // When showLive is false the indicator is hidden, but a drawable created earlier
                // keeps its callback.
                ivLive.visibility = if (item.showLive) VISIBLE else GONE
            }
        }

        /**
         * Clearing the callbacks ends the restart loop once the tab leaves the window.
         */
        override fun onDetachedFromWindow() {
            super.onDetachedFromWindow()
            avdLiveAnimation?.clearAnimationCallbacks()
        }

    }

    /**
     * The data class equality includes the view field, so two entries that differ only in their
     * view are not equal.
     */
    data class MatchCenterItem(
        val id: Long,
        val favoriteId: Long,
        val title: String,
        val image: TabImage?,
        val type: MatchCenterTabItemType,
        val isInternational: Boolean = false,
        val teamId: Long? = null,
        val pouleId: Long? = null,
        val showLive: Boolean = false,
        val federationReferenceId: String? = null,
        val view: MatchCenterItemView? = null
    )

    companion object {
        private const val SUPER_STATE = "superState"
        private const val SCROLL_OFFSET = "scrollOffset"
        private const val POSITION = "position"
    }

    /**
     * The host implements this interface to receive tab selection, add-tab taps and the long-press
     * menu actions.
     */
    interface MatchCenterListeners {
        fun itemSelected(item: MatchCenterItem)
        fun addItemSelected(view: View)
        fun hideMyMatches()
        fun deleteFavorite(teamId: Long, favoriteId: Long)
        fun gotoClub(federationReferenceId: String)
    }

}

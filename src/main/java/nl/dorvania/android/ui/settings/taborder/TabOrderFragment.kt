/*
 * Lets the user reorder bottom navigation tabs and move them between an active list and an
 * inactive list. Each adapter reports drags and taps back to the fragment. The fragment builds new
 * active and inactive lists from the adapters' current contents and passes both to the view model.
 * State then returns through invalidate, which resubmits both lists and turns dragging on or off.
 * The adapters and touch helper are created in onCreate, so they already exist when onViewCreated
 * attaches them to the views.
 */
package nl.dorvania.android.ui.settings.taborder

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import nl.melvono.hockey.core.datastore.model.BottomNavItem
import nl.dorvania.android.R
import nl.dorvania.android.adapters.common.SimpleItemTouchHelperCallback
import nl.dorvania.android.databinding.FragmentTabOrderBinding
import nl.dorvania.android.utils.AnalyticsUtil
import nl.dorvania.android.utils.viewBinding

class TabOrderFragment : Fragment(R.layout.fragment_tab_order),
    OnStartDragListener,
    MavericksView{
    private val binding by viewBinding(FragmentTabOrderBinding::bind)

    private lateinit var activeAdapter: TabOrderAdapter
    private lateinit var inactiveAdapter: TabOrderAdapter

    private lateinit var itemTouchHelper: ItemTouchHelper
    private lateinit var callback: SimpleItemTouchHelperCallback

    private val viewModel: TabOrderViewModel by fragmentViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The first callback saves the order after a drag; the second takes the tapped item and
        // moves it out of the active list, since deactivate is true.
        activeAdapter = TabOrderAdapter(this@TabOrderFragment, true, {
            updateTabOrder()
            AnalyticsUtil.trackUIAction(context, "drag", "tab-order")
        }, { bottomNavItem ->
            updateTabContents(bottomNavItem, true)
            AnalyticsUtil.trackUIAction(context, "tap", "tab-del")
        })

        inactiveAdapter = TabOrderAdapter(this@TabOrderFragment, false, {
            updateTabOrder()
            AnalyticsUtil.trackUIAction(context, "drag", "tab-order")
        }, { bottomNavItem ->
            updateTabContents(bottomNavItem, false)
            AnalyticsUtil.trackUIAction(context, "tap", "tab-add")
        })

        // Only the active adapter gets touch callbacks, and only rvActiveTabs is attached to the
        // helper, so inactive tabs cannot be dragged.
        callback = SimpleItemTouchHelperCallback(activeAdapter)
        itemTouchHelper = ItemTouchHelper(callback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()

        binding.topAppBar.setupWithNavController(findNavController())
    }

    override fun onResume() {
        super.onResume()
        AnalyticsUtil.trackScreenName(activity, "settings-tab-order")
    }

    /**
     * The adapters receive this fragment as their listener and call this when a row should start
     * dragging.
     */
    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
        itemTouchHelper.startDrag(viewHolder)
    }

    private fun setupRecyclerView() {
        binding.rvActiveTabs.apply {
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(activity)
            adapter = activeAdapter
        }
        itemTouchHelper.attachToRecyclerView(binding.rvActiveTabs)

        binding.rvInactiveTabs.apply {
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(activity)
            adapter = inactiveAdapter
        }
    }

    /**
     * The adapters' lists are copied with toList, so the view model gets a snapshot of the order
     * shown after the drag.
     */
    private fun updateTabOrder() {
        val newActive = activeAdapter.currentList.toList()
        val newInactive = inactiveAdapter.currentList.toList()
        viewModel.update(newActive, newInactive)
    }

    /**
     * Moves one item between the lists: minus drops its first match and plus appends it to the end
     * of the other list. For example, tapping B with active [A, B, C] gives active [A, C] and adds
     * B last in inactive. The adapters are not changed here; the new lists reach them through
     * invalidate.
     */
    private fun updateTabContents(bottomNavItem: BottomNavItem, deactivate: Boolean) {
        if (deactivate) {
            // remove from active tabs
            val newActive = activeAdapter.currentList.toMutableList().minus(bottomNavItem).toList()

            // from active to inactive
            val newInactive = inactiveAdapter.currentList.toMutableList().plus(bottomNavItem).toList()
            viewModel.update(newActive, newInactive)
        } else {
            // remove from inactive tabs
            val newInactive = inactiveAdapter.currentList.toMutableList().minus(bottomNavItem).toList()

            // from inactive to active
            val newActive = activeAdapter.currentList.toMutableList().plus(bottomNavItem).toList()
            viewModel.update(newActive, newInactive)
        }
    }

    /**
     * Runs on each state change. With one active tab or none, the helper is detached so that
     * nothing can be dragged. Otherwise it is attached again.
     */
    override fun invalidate() = withState(viewModel) { state ->
        if (state.navItems.active.size <= 1) {
            itemTouchHelper.attachToRecyclerView(null) // disable drag when 1 item left
        } else {
            itemTouchHelper.attachToRecyclerView(binding.rvActiveTabs)
        }
        activeAdapter.submitList(state.navItems.active)
        inactiveAdapter.submitList(state.navItems.inActive)
    }
}

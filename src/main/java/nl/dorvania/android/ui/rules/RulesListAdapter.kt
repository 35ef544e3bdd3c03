/*
 * Groups a flat list of rules by chapter title into a RecyclerView list, with a header row before
 * each chapter and a corner position on every rule row. addHeadersAndSubmitList builds that list
 * on the injected dispatcher, then calls submitList on the main thread, where DiffUtil compares it
 * with the previous list using diffCallback. getItemViewType, onCreateViewHolder and
 * onBindViewHolder must agree that view type 0 is a header and 1 is a rule row. Clicking a rule
 * row passes that rule's id to the optional callback.
 */
package nl.dorvania.android.ui.rules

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
import nl.dorvania.android.core.model.Rule
import nl.dorvania.android.databinding.RulesRowBinding
import nl.dorvania.android.databinding.SimpleListHeaderBinding
import nl.dorvania.android.utils.setCornerPosition

class RulesListAdapter(
    defaultDispatcher: CoroutineDispatcher,
    private val onRuleSelected: ((ruleId: Long) -> Unit)?
) : ListAdapter<RulesListAdapter.DataItem, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Jobs launched from addHeadersAndSubmitList run on the dispatcher given to the constructor,
     * so grouping happens off the main thread when that dispatcher is a background one.
     */
    private val adapterScope = CoroutineScope(defaultDispatcher)

    sealed class DataItem {
        abstract val id: Long

        data class RuleItem(
            val rule: Rule,
            val cornerPosition: CornerPosition
        ) : DataItem() {
            override val id = rule.ruleId
        }

        data class Header(val title: String) : DataItem() {
            /**
             * A header's id is its title's hash, so it can equal a rule id; areItemsTheSame also
             * compares classes, so such a pair is never matched.
             */
            override val id = title.hashCode().toLong()
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<DataItem>() {
            override fun areItemsTheSame(oldItem: DataItem, newItem: DataItem): Boolean {
                return oldItem::class.java == newItem::class.java && oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: DataItem, newItem: DataItem): Boolean {
                // Uses data class equality, so a rule row counts as changed when its rule or its
                // cornerPosition differs.
                return oldItem == newItem
            }
        }
    }

    fun addHeadersAndSubmitList(rules: List<Rule>) {
        adapterScope.launch {
            // groupBy keeps chapters in order of first appearance and rules in their input order;
            // union returns an insertion-ordered set, so each header stays ahead of its rules.
            val items = rules.groupBy { rule -> rule.chapterTitle }
                .flatMap { (chapterTitle, rules) ->
                    listOf(DataItem.Header(chapterTitle)).union(rules.mapIndexed { index, rule ->
                        val cornerPosition = when {
                            // For a chapter of three rules this yields TOP, NONE, BOTTOM; a
                            // chapter with one rule gets BOTH.
                            rules.size == 1 -> CornerPosition.BOTH
                            index == 0 -> CornerPosition.TOP
                            index == rules.size - 1 -> CornerPosition.BOTTOM
                            else -> CornerPosition.NONE
                        }
                        DataItem.RuleItem(
                            rule,
                            cornerPosition
                        )
                    })
                }

            // submitList is called on the main thread.
            withContext(Dispatchers.Main) {
                submitList(items)
            }
        }
    }

    // View types: 0 = chapter header, 1 = rule row
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> {
                val binding = SimpleListHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                return HeaderHolder(binding)
            }
            1 -> {
                val binding =
                    RulesRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The corner radius is read once when the holder is created and reused on every
                // later bind.
                val radius = parent.context.resources.getDimension(R.dimen.mediumCornerSize)
                val viewHolder = RuleHolder(binding, radius)

                return viewHolder.apply {
                    binding.root.setOnClickListener { view ->
                        if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                            onRuleSelected?.invoke(
                                (getItem(bindingAdapterPosition) as DataItem.RuleItem).id
                            )
                        }
                    }
                }
            }
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is RuleHolder -> {
                val item = getItem(position) as DataItem.RuleItem
                holder.bind(item.rule, item.cornerPosition)
            }
            is HeaderHolder -> {
                val item = getItem(position) as DataItem.Header
                holder.bind(item.title)
            }
        }
    }

    /**
     * These numbers must match the branches in onCreateViewHolder, which throws for any other view
     * type.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is DataItem.Header -> 0
        is DataItem.RuleItem -> 1
    }

    inner class HeaderHolder(private val binding: SimpleListHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(title: String) {
            binding.title.text = title
        }
    }

    inner class RuleHolder(
        private val binding: RulesRowBinding,
        private val radius: Float
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(rule: Rule, cornerPosition: CornerPosition) {
            // Corners and divider are set on every bind because recycled holders keep whatever the
            // previous item set.
            binding.root.setCornerPosition(radius, cornerPosition)
            binding.mdDivider.let { it.isVisible = cornerPosition.dividerVisible }
            binding.title.text = rule.ruleTitle
        }
    }
}

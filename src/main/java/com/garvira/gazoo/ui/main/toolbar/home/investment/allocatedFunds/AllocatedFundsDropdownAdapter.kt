/*
 * Shows a tree of AllocatedFundsDropdownItem nodes as nested lists. Each item's listLevel (1 to 3)
 * picks a row layout through getItemViewType and onCreateViewHolder, and bind then fills that row
 * for its level. Tapping a row flips the item's own isExpanded flag and rebinds that position. An
 * expanded row builds a new child adapter over its childrenList inside its nested RecyclerView, so
 * the depth comes from recursion rather than a flattened list. Expansion state lives on the item
 * objects themselves, so it is kept across rebinds.
 */
package com.garvira.gazoo.ui.main.toolbar.home.investment.allocatedFunds

import android.content.Context
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvira.core.isNotBlankOrNull
import com.garvira.gazoo.R
import com.garvira.gazoo.utils.getStringCustom
import org.jetbrains.anko.browse

class AllocatedFundsDropdownAdapter(
    private val items: List<AllocatedFundsDropdownItem>,
    private val context: Context,
) : RecyclerView.Adapter<AllocatedFundsDropdownAdapter.DropdownViewHolder>() {

    /**
     * These view type ids equal the listLevel values they map from, and getItemViewType throws for
     * any other level before a view is created.
     */
    private val LEVEL_ONE_ID = 1
    private val LEVEL_TWO_ID = 2
    private val LEVEL_THREE_ID = 3

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DropdownViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        when (viewType) {
            LEVEL_ONE_ID -> {
                val itemView = inflater.inflate(R.layout.row_allocated_funds_level_one, parent, false)
                return DropdownViewHolder(itemView)
            }
            LEVEL_TWO_ID -> {
                val itemView = inflater.inflate(R.layout.row_allocated_funds_level_two, parent, false)
                return DropdownViewHolder(itemView)
            }
            LEVEL_THREE_ID -> {
                val itemView = inflater.inflate(R.layout.row_allocated_funds_level_three, parent, false)
                return DropdownViewHolder(itemView)
            }
        }

        throw IllegalArgumentException("Invalid view type")
    }

    override fun getItemViewType(position: Int): Int {
        return when (items[position].listLevel) {
            1 -> LEVEL_ONE_ID
            2 -> LEVEL_TWO_ID
            3 -> LEVEL_THREE_ID
            else -> throw IllegalArgumentException("Invalid level")
        }
    }

    override fun onBindViewHolder(holder: DropdownViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * All three layouts must contain these four ids, because each findViewById result is assigned
     * to a non-null type and would throw when the holder is created.
     */
    inner class DropdownViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val titleTextView: TextView = itemView.findViewById(R.id.tvTitle)
        private val value: TextView = itemView.findViewById(R.id.tvValue)
        private val icon: ImageView = itemView.findViewById(R.id.expandIcon)
        private val downloadIcon: ImageView = itemView.findViewById(R.id.downloadIcon)

        fun bind(item: AllocatedFundsDropdownItem) {
            // Level 1 and 2 rows show an up arrow when expanded and a down arrow when collapsed,
            // while level 3 rows hide the arrow.
            if (item.listLevel == 1 || item.listLevel == 2) {
                if (item.isExpanded) {
                    icon.setImageResource(R.drawable.ic_arrow_up_blue)
                } else {
                    icon.setImageResource(R.drawable.ic_arrow_down_blue)
                }
            } else {
                icon.visibility = View.GONE
            }

            if (item.listLevel == 1) {
                configureLevel1(item)
            }

            if (item.listLevel == 2) {
                configureLevel2(item)
            }

            if (item.listLevel == 3) {
                configureLevel3(item)
            }

            // adapterPosition is read when the click happens, not when the row is bound, so the
            // outer adapter rebinds the row's current position.
            itemView.setOnClickListener {
                item.isExpanded = !item.isExpanded
                notifyItemChanged(adapterPosition)
            }

            // This view is looked up on every bind and used without a null check, so every level's
            // layout needs this id.
            val nestedRecyclerView = itemView.findViewById<RecyclerView>(R.id.dropdown_child_recycler_view)
            if (item.isExpanded) {
                nestedRecyclerView.visibility = View.VISIBLE
                // A new layout manager and child adapter are created on each bind of an expanded
                // row. The children's own isExpanded flags then decide how far the rebuilt subtree
                // opens; for example, a level 1 row with two collapsed level 2 children shows
                // exactly two child rows.
                nestedRecyclerView.layoutManager = LinearLayoutManager(context)
                nestedRecyclerView.adapter = AllocatedFundsDropdownAdapter(item.childrenList, context)

            } else {
                nestedRecyclerView.visibility = View.GONE
            }
        }

        private fun configureLevel1(item: AllocatedFundsDropdownItem) {
            // With no children the arrow is hidden, but a tap still toggles isExpanded and shows
            // an empty nested list.
            if (item.childrenList.isEmpty()) {
                icon.visibility = View.GONE
            }
            titleTextView.text = item.label
            value.text = item.totalAmount
        }

        private fun configureLevel2(item: AllocatedFundsDropdownItem) {
            titleTextView.text = item.label
            value.text = item.totalAmount
            // The explicit null check lets the click lambda pass loanKiisUrl to browse as a
            // non-null String.
            if (item.loanKiisUrl != null && isNotBlankOrNull(item.loanKiisUrl)) {
                downloadIcon.visibility = View.VISIBLE
                downloadIcon.setOnClickListener {
                    context.browse(item.loanKiisUrl)
                }
            } else {
                downloadIcon.visibility = View.GONE
            }
        }

        private fun configureLevel3(item: AllocatedFundsDropdownItem) {
            val assetRiskLabel = getStringCustom(context, R.string.Portfolio_investment_plan_allocations_asset_risk)
            // A hidden detail row gets 0 by 0 layout params so it takes no space. A visible row
            // restores MATCH_PARENT by WRAP_CONTENT, because a recycled holder may still carry the
            // 0 by 0 params from an earlier hidden item.
            if (isNotBlankOrNull(item.loanDetailItem?.second)) {
                itemView.visibility = View.VISIBLE
                itemView.layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT
                )
                titleTextView.text = item.loanDetailItem?.first
                value.text = item.loanDetailItem?.second

                val learnMoreLinkText = getStringCustom(context, R.string.Portfolio_investment_plan_allocations_asset_risk_learn_more_link)
                // Only the row whose label equals the localized asset risk string gets the
                // learn-more link, and only when the link string is not empty.
                if (item.loanDetailItem?.first == assetRiskLabel && learnMoreLinkText != "") {
                    addLinkToAssetRiskLabel(learnMoreLinkText)
                }
            } else {
                itemView.visibility = View.GONE
                itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
            }
        }

        private fun addLinkToAssetRiskLabel(assetsUrl: String) {
            if (assetsUrl != "") {
                val assetLabel = getStringCustom(
                    titleTextView.context,
                    R.string.Portfolio_investment_plan_allocations_asset_risk_learn_more,
                    assetsUrl
                )

                // This replaces the plain label set in configureLevel3, and LinkMovementMethod
                // makes the parsed anchors respond to taps.
                titleTextView.text = Html.fromHtml(assetLabel, Html.FROM_HTML_MODE_COMPACT)
                titleTextView.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }
}

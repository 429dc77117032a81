/*
 * Shows the sub-types of one marketplace entry, picked by globalPosition, as RecyclerView rows.
 * Each row gets a title, description and tinted Lottie icon chosen from the sub-type's code.
 * typeView picks the list or grid row layout for every holder. onBindViewHolder reads
 * listMarketplaceItems[globalPosition].subTypes[position] both for the row content and for the
 * click payload. A row tap passes the matched code constant and that sub-type to the
 * CallBackMarketplaceMortgage given at construction; sub-types whose code matches none of the
 * three mortgage constants get no text, icon or listener from this adapter.
 */
package com.garvira.gazoo.ui.adapters

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.ResponseMarketplaceSubMenus
import java.util.ArrayList

/**
 * Covers the one-argument Resources.getColor calls used for the icon tint below, which the
 * platform marks deprecated.
 */
@Suppress("DEPRECATION")
class AdapterMarketplaceSubMenusMortgage(
    private var context: Context,
    private var listMarketplaceItems: ArrayList<ResponseMarketplaceSubMenus.Data>,
    private var serviceCode: String?,
    private var globalPosition: Int,
    private var callback: CallBackMarketplaceMortgage,
    private var typeView: String
) : RecyclerView.Adapter<AdapterMarketplaceSubMenusMortgage.ViewHolder>() {

    /**
     * Receives row taps; itemName is always one of TYPE_MORTGAGE_LOAN,
     * TYPE_MORTGAGE_CONSUMER_CREDIT or TYPE_MORTGAGE_CREDIT_TRANSFER, matching the branch that set
     * the listener.
     */
    interface CallBackMarketplaceMortgage {
        fun onClickListenerItemMortgage(itemName: String, data: ResponseMarketplaceSubMenus.SubTypes)
    }

    /**
     * The grid layout is inflated first as a default and replaced when typeView is LIST; any
     * typeView other than LIST or GRID keeps the grid row. viewType plays no part, since all
     * holders of one adapter share the same typeView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        var view: View = inflater.inflate(R.layout.row_marketplace_item, parent, false)

        when (typeView) {
            "LIST" -> view = inflater.inflate(R.layout.row_marketplace_item_list, parent, false)
            "GRID" -> view = inflater.inflate(R.layout.row_marketplace_item, parent, false)
        }

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Enabled sub-types get the blue-grey background and are shown; disabled ones are set to
        // GONE, so they take no space but still count in getItemCount.
        if (listMarketplaceItems[globalPosition].subTypes[position].enabled) {
            holder.layoutItem.setBackgroundResource(R.drawable.bg_blue_grey_radius)
            holder.layoutItem.visibility = View.VISIBLE
        } else if (!listMarketplaceItems[globalPosition].subTypes[position].enabled) {
            holder.layoutItem.visibility = View.GONE
            holder.layoutItem.setBackgroundResource(R.drawable.bg_grey_radius)
        }

        // Each branch sets the title, description and animation, then tints every layer (KeyPath
        // "**" matches all of them) with colorDenimBlue using SRC_ATOP. That mode paints the color
        // only where the layer already draws, keeping its alpha.
        when (listMarketplaceItems[globalPosition].subTypes[position].code) {
            TYPE_MORTGAGE_LOAN -> {
                holder.tvTittle.text =
                    context.resources.getString(R.string.marketplace_seccion_mortgage_menu_mortgage_credit)
                holder.imgLottiesIcon.setAnimation(R.raw.icono_credito_mortgage_loan)
                holder.imgLottiesIcon.addValueCallback(
                    KeyPath("**"),
                    LottieProperty.COLOR_FILTER
                ) {PorterDuffColorFilter(context.resources.getColor(R.color.colorDenimBlue), PorterDuff.Mode.SRC_ATOP)}
                holder.tvDescription.text =
                    context.resources.getString(R.string.marketplace_seccion_mortgage_description_mortgage_loan)
                // The lambda captures the bind-time position and reads the sub-type at that index
                // only when the tap happens.
                holder.layoutItem.setOnClickListener {
                    callback.onClickListenerItemMortgage(
                        TYPE_MORTGAGE_LOAN,
                        listMarketplaceItems[globalPosition].subTypes[position]
                    )
                }
            }
            TYPE_MORTGAGE_CONSUMER_CREDIT -> {
                holder.imgLottiesIcon.addValueCallback(
                    KeyPath("**"),
                    LottieProperty.COLOR_FILTER
                ) {PorterDuffColorFilter(context.resources.getColor(R.color.colorDenimBlue), PorterDuff.Mode.SRC_ATOP)}
                holder.tvTittle.text =
                    context.resources.getString(R.string.marketplace_seccion_mortgage_menu_consumer_credit)
                holder.tvDescription.text =
                    context.resources.getString(R.string.marketplace_seccion_mortgage_description_mortgage_consumer_credit)
                holder.imgLottiesIcon.setAnimation(R.raw.icono_creditos_credit_consum)
                holder.layoutItem.setOnClickListener {
                    callback.onClickListenerItemMortgage(
                        TYPE_MORTGAGE_CONSUMER_CREDIT,
                        listMarketplaceItems[globalPosition].subTypes[position]
                    )
                }
            }
            TYPE_MORTGAGE_CREDIT_TRANSFER -> {
                holder.imgLottiesIcon.addValueCallback(
                    KeyPath("**"),
                    LottieProperty.COLOR_FILTER
                ) {PorterDuffColorFilter(context.resources.getColor(R.color.colorDenimBlue), PorterDuff.Mode.SRC_ATOP)}
                holder.tvTittle.text =
                    context.resources.getString(R.string.marketplace_seccion_mortgage_menu_mortgage_transfer)
                holder.tvDescription.text =
                    context.resources.getString(R.string.marketplace_seccion_mortgage_description_transfer_credit)
                holder.imgLottiesIcon.setAnimation(R.raw.icono_credit_transfer_loan)
                holder.layoutItem.setOnClickListener {
                    callback.onClickListenerItemMortgage(
                        TYPE_MORTGAGE_CREDIT_TRANSFER,
                        listMarketplaceItems[globalPosition].subTypes[position]
                    )
                }
            }
        }
    }

    /**
     * Counts every sub-type, disabled ones included; a globalPosition outside listMarketplaceItems
     * throws IndexOutOfBoundsException here and in onBindViewHolder.
     */
    override fun getItemCount(): Int {
        return listMarketplaceItems[globalPosition].subTypes.size
    }

    /**
     * Looks up the four views once per inflated row. Both row layouts need all four ids: a missing
     * one makes findViewById return null, and assigning that to these non-null properties throws.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTittle: TextView = itemView.findViewById(R.id.item_tv_tittle)
        var tvDescription: TextView = itemView.findViewById(R.id.item_tv_description)
        var layoutItem: LinearLayout = itemView.findViewById(R.id.item_layout_main)
        var imgLottiesIcon: LottieAnimationView = itemView.findViewById(R.id.item_img_marketplace_lotties)
    }

    /**
     * onBindViewHolder compares SubTypes.code only against the last three constants and passes the
     * match back as itemName; TYPE_MORTGAGES and TYPE_INSURANCE are not matched there.
     */
    companion object {
        const val TYPE_MORTGAGES = "MORTGAGES"
        const val TYPE_INSURANCE = "INSURANCE"
        const val TYPE_MORTGAGE_LOAN = "MORTGAGE_LOAN"
        const val TYPE_MORTGAGE_CREDIT_TRANSFER = "MORTGAGE_LOAN_TRANSFER"
        const val TYPE_MORTGAGE_CONSUMER_CREDIT = "CONSUMER_CREDIT"
    }


}

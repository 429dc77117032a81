/*
 * Fills a RecyclerView with marketplace sub-menu entries, one row for each
 * SubMenuProductsMarketplace in the given list. Each row's code selects a Lottie animation and a
 * title string, and the animation is tinted with one color. Tapping a row sends that row's code to
 * the callback. The view holder looks up the row's child views once, and binding then writes into
 * those saved views.
 */
package com.garvira.gazoo.ui.adapters

import android.content.Context
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.SimpleLottieValueCallback
import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.SubMenuProductsMarketplace

import java.util.ArrayList

class AdapterMarketplaceSubMenuProducts(private var context: Context, private var listMarketplaceSubMenuProductsItems: ArrayList<SubMenuProductsMarketplace>, private var callback: CallBackMarketplaceSubMenuProducts) : RecyclerView.Adapter<AdapterMarketplaceSubMenuProducts.ViewHolder>() {


    /**
     * These are the only codes that binding recognizes, and a row's code is compared against these
     * strings.
     */
    companion object{
        const val TYPE_SMART_PRODUCTS = "TYPE_SMART_PRODUCTS"
        const val TYPE_SMART_GREEN = "TYPE_SMART_GREEN"
    }

    /**
     * The host implements this to learn which row was tapped. It receives the row's code string,
     * such as TYPE_SMART_GREEN, rather than its position.
     */
    interface CallBackMarketplaceSubMenuProducts {
        fun onClickListenerItem(itemName: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Every row inflates the same layout, because getItemViewType is not overridden and
        // viewType is always the default.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_marketplace_item_new_lotties, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Log.e("visible"," position: "+position + "  visible: "+listMarketplaceSubMenuProductsItems[position].enabled)
        // A code that matches neither constant sets no animation or title in this step.
        when (listMarketplaceSubMenuProductsItems[position].code) {
            TYPE_SMART_PRODUCTS -> {
                holder.imgLottiesIcon.setAnimation(R.raw.icono_credito_mortgage_loan)
                // Tint every layer of the animation
                holder.imgLottiesIcon.addValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER, SimpleLottieValueCallback<ColorFilter> {
                    // SRC_ATOP draws the color only over the layer's existing pixels, so each
                    // shape and its transparency stay the same.
                    return@SimpleLottieValueCallback PorterDuffColorFilter(context.resources.getColor(R.color.colorDenimBlue), PorterDuff.Mode.SRC_ATOP)
                })
                holder.tvTittle.text = context.resources.getString(R.string.marketplace_seccion_categories_tittle_smart_investments)
            }
            TYPE_SMART_GREEN -> {
                holder.imgLottiesIcon.setAnimation(R.raw.icono_creditos_credit_consum)
                holder.imgLottiesIcon.addValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER, SimpleLottieValueCallback<ColorFilter> {
                    return@SimpleLottieValueCallback PorterDuffColorFilter(context.resources.getColor(R.color.colorDenimBlue), PorterDuff.Mode.SRC_ATOP)
                })
                holder.tvTittle.text = context.resources.getString(R.string.marketplace_seccion_categories_tittle_smart_green)
            }
        }

        // At tap time the listener reads the list using the position captured when the row was
        // bound.
        holder.layoutItem.setOnClickListener {
            val nameItem = listMarketplaceSubMenuProductsItems[position].code
            callback.onClickListenerItem(nameItem)
        }
    }

    override fun getItemCount(): Int {
        return listMarketplaceSubMenuProductsItems.size
    }

    class ViewHolder( itemView: View): RecyclerView.ViewHolder(itemView) {
        lateinit var tvTittle: TextView
        lateinit var tvDescription: TextView
        lateinit var layoutItem: LinearLayout
        lateinit var imgLottiesIcon: LottieAnimationView
        /**
         * Looking the views up here, once per holder, means later binds reuse them without calling
         * findViewById again.
         */
        init {
            tvTittle = itemView.findViewById(R.id.item_tv_tittle)
            tvDescription = itemView.findViewById(R.id.item_tv_description)
            layoutItem = itemView.findViewById(R.id.item_layout_main)
            imgLottiesIcon = itemView.findViewById(R.id.item_img_marketplace_lotties)

        }
    }
}

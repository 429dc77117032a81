/*
 * Shows the sub types of one marketplace menu entry as rows of an Android RecyclerView, each with
 * a title, a description and a tinted Lottie icon chosen by the sub type's code. The adapter reads
 * the entry at globalPosition from the menu list, so the row count and every bound row come from
 * that entry's subTypes list. onCreateViewHolder picks a grid or list row layout from typeView,
 * ViewHolder looks up the four views both layouts share, and onBindViewHolder fills them and
 * attaches a click listener. Tapping a recognised row hands its code and sub type to the
 * CallBackMarketplaceInsurance given at construction.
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

/**
 * globalPosition must stay a valid index into listMarketplaceItems for the adapter's whole life,
 * since getItemCount and onBindViewHolder index the list with it on every call. For example, with
 * three menu entries and globalPosition 1 whose subTypes holds four items, the view shows four
 * rows and row 2 binds listMarketplaceItems[1].subTypes[2]. typeView is expected to be one of the
 * TYPE_VIEW_ constants.
 */
class AdapterMarketplaceSubMenusInsurance(
    private var context: Context,
    private var listMarketplaceItems: ArrayList<ResponseMarketplaceSubMenus.Data>,
    private var serviceCode: String?,
    private var globalPosition: Int,
    private var callback: CallBackMarketplaceInsurance,
    private var typeView: String

) : RecyclerView.Adapter<AdapterMarketplaceSubMenusInsurance.ViewHolder>() {

    /**
     * Receives taps on rows whose code matched a branch in onBindViewHolder; itemName is the
     * matched code constant, such as HOME, and data is the sub type at the tapped row.
     */
    interface CallBackMarketplaceInsurance {
        fun onClickListenerItemInsurance(
            itemName: String,
            data: ResponseMarketplaceSubMenus.SubTypes
        )
    }

    /**
     * The view-type strings are compared with typeView; the other strings are compared with the
     * code of the parent entry or of each sub type, so they must match the codes in the response
     * data exactly, case included.
     */
    companion object {
        /**
         * Passed in as typeView to choose between row_marketplace_item and
         * row_marketplace_item_list.
         */
        const val TYPE_VIEW_GRID = "GRID"
        const val TYPE_VIEW_LIST = "LIST"

        const val TYPE_INSURANCE = "INSURANCE"
        const val TYPE_LIFE_CREDIT_HOUSING = "LIFE_CREDIT_HOUSING"
        const val TYPE_AUTO_MOTORCYCLE = "AUTO_MOTORCYCLE"
        const val TYPE_INSURANCE_PERSONALS = "PERSONAL_ACCIDENTS"
        const val TYPE_HOME = "HOME"
        const val TYPE_MORTGAGES = "MORTGAGES"
        const val TYPE_ANIMALS = "ANIMALS"
        const val TYPE_WORK_ACCIDENTS = "WORK_ACCIDENTS"
        const val TYPE_HEALTH = "HEALTH"
    }

    /**
     * Every typeView other than LIST, including unexpected values, ends with the grid layout
     * row_marketplace_item, because that layout is inflated first and only replaced for LIST.
     * Attaching the row is left to the RecyclerView, hence false as the last inflate argument.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var view: View
        val inflater = LayoutInflater.from(parent.context)
        view = inflater.inflate(R.layout.row_marketplace_item, parent, false)

        if (typeView == TYPE_VIEW_LIST)
            view = inflater.inflate(R.layout.row_marketplace_item_list, parent, false)
        else if (typeView == TYPE_VIEW_GRID)
            view = inflater.inflate(R.layout.row_marketplace_item, parent, false)

        return ViewHolder(view)
    }

    /**
     * Binding sets the background first, then fills the row from the sub type's code. A sub type
     * whose code matches none of the branches below gets only its background set, so its title,
     * icon, description and click listener stay as the holder last had them, or as the layout
     * defines them on a fresh holder.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The enabled flag only chooses between the blue-grey and grey backgrounds; the click
        // listener set below is attached whether or not the sub type is enabled.
        if (listMarketplaceItems[globalPosition].subTypes[position].enabled) {
            holder.layoutItem.setBackgroundResource(R.drawable.bg_blue_grey_radius)
        } else if (!listMarketplaceItems[globalPosition].subTypes[position].enabled) {
            holder.layoutItem.setBackgroundResource(R.drawable.bg_grey_radius)
        }

        // The parent menu code does not change how the sub item is rendered
        when (listMarketplaceItems[globalPosition].code) {
            TYPE_MORTGAGES -> {
            }
            TYPE_INSURANCE -> {
            }
        }

        // Every branch follows the same steps with its own title string, animation, description
        // string and code constant, so a new sub type needs a new branch here and a matching
        // constant in the companion object.
        when (listMarketplaceItems[globalPosition].subTypes[position].code) {

            TYPE_LIFE_CREDIT_HOUSING -> {
                holder.tvTittle.text = context
                    .resources
                    .getString(R.string.marketplace_seccion_insurance_tittle_life)
                holder.imgLottiesIcon.setAnimation(R.raw.icono_seguros_family)
                // KeyPath("**") matches every layer of the animation, so the COLOR_FILTER callback
                // tints the whole icon. SRC_ATOP paints the colour only where the animation
                // already has pixels, keeping its shape and transparency. Each branch below
                // applies the same tint.
                holder.imgLottiesIcon.addValueCallback(
                    KeyPath(
                        "**"
                    ),
                    LottieProperty.COLOR_FILTER
                ) {
                    return@addValueCallback PorterDuffColorFilter(
                        context.resources.getColor(R.color.colorDenimBlue),
                        PorterDuff.Mode.SRC_ATOP
                    )
                }
                holder.tvDescription.text = context
                    .resources
                    .getString(R.string.marketplace_seccion_insurance_life_description)

                // The lambda looks up the sub type when the tap happens, using the position
                // captured at this bind, and passes the branch's code constant as itemName.
                // Setting a new listener replaces the one from any earlier bind of this holder.
                holder.layoutItem.setOnClickListener {
                    callback.onClickListenerItemInsurance(
                        TYPE_LIFE_CREDIT_HOUSING,
                        listMarketplaceItems[globalPosition].subTypes[position]
                    )
                }
            }

            TYPE_AUTO_MOTORCYCLE -> {
                holder.tvTittle.text = context
                    .resources
                    .getString(R.string.marketplace_seccion_insurance_tittle_auto)
                holder.imgLottiesIcon.setAnimation(R.raw.icono_seguros_car)
                holder.imgLottiesIcon.addValueCallback(
                    KeyPath(
                        "**"
                    ),
                    LottieProperty.COLOR_FILTER
                ) {
                    return@addValueCallback PorterDuffColorFilter(
                        context.resources.getColor(R.color.colorDenimBlue),
                        PorterDuff.Mode.SRC_ATOP
                    )
                }
                holder.tvDescription.text =
                    context.resources
                        .getString(R.string.marketplace_seccion_insurance_auto_description)

                holder.layoutItem.setOnClickListener {
                    callback.onClickListenerItemInsurance(
                        TYPE_AUTO_MOTORCYCLE,
                        listMarketplaceItems[globalPosition].subTypes[position]
                    )
                }
            }

            TYPE_INSURANCE_PERSONALS -> {
                holder.tvTittle.text = context
                    .resources
                    .getString(R.string.marketplace_seccion_insurance_tittle_personal_accidents)
                holder.imgLottiesIcon.setAnimation(R.raw.icono_seguros_personal_accident)
                holder.imgLottiesIcon.addValueCallback(
                    KeyPath(
                        "**"
                    ),
                    LottieProperty.COLOR_FILTER
                ) {
                    return@addValueCallback PorterDuffColorFilter(
                        context.resources.getColor(R.color.colorDenimBlue),
                        PorterDuff.Mode.SRC_ATOP
                    )
                }
                holder.tvDescription.text =
                    context.resources
                        .getString(R.string.marketplace_seccion_insurance_personal_accidents_description_)

                holder.layoutItem.setOnClickListener {
                    callback.onClickListenerItemInsurance(
                        TYPE_INSURANCE_PERSONALS,
                        listMarketplaceItems[globalPosition].subTypes[position]
                    )
                }
            }

            TYPE_WORK_ACCIDENTS -> {
                holder.tvTittle.text = context
                    .resources
                    .getString(R.string.marketplace_seccion_insurance_tittle_work_accidents)
                holder.imgLottiesIcon.setAnimation(R.raw.icono_seguros_accident_work)
                holder.imgLottiesIcon.addValueCallback(
                    KeyPath(
                        "**"
                    ),
                    LottieProperty.COLOR_FILTER
                ) {
                    return@addValueCallback PorterDuffColorFilter(
                        context.resources.getColor(R.color.colorDenimBlue),
                        PorterDuff.Mode.SRC_ATOP
                    )
                }
                holder.tvDescription
                    .text =
                    context.resources
                        .getString(R.string.marketplace_seccion_insurance_work_accidents_description)

                holder.layoutItem.setOnClickListener {
                    callback.onClickListenerItemInsurance(
                        TYPE_WORK_ACCIDENTS,
                        listMarketplaceItems[globalPosition].subTypes[position]
                    )
                }
            }

            TYPE_HEALTH -> {
                holder.tvTittle.text = context
                    .resources
                    .getString(R.string.marketplace_seccion_insurance_tittle_health)
                holder.imgLottiesIcon.setAnimation(R.raw.icono_seguros_vida)
                holder.imgLottiesIcon.addValueCallback(
                    KeyPath(
                        "**"
                    ),
                    LottieProperty.COLOR_FILTER
                ) {
                    return@addValueCallback PorterDuffColorFilter(
                        context.resources.getColor(R.color.colorDenimBlue),
                        PorterDuff.Mode.SRC_ATOP
                    )
                }
                holder.tvDescription.text = context.resources
                    .getString(R.string.marketplace_seccion_insurance_health_description)

                holder.layoutItem.setOnClickListener {
                    callback.onClickListenerItemInsurance(
                        TYPE_HEALTH,
                        listMarketplaceItems[globalPosition].subTypes[position]
                    )
                }
            }

            TYPE_HOME -> {
                holder.tvTittle.text = context
                    .resources
                    .getString(R.string.marketplace_seccion_insurance_tittle_home)
                holder.imgLottiesIcon.setAnimation(R.raw.icono_seguros_hogar)
                holder.imgLottiesIcon.addValueCallback(
                    KeyPath(
                        "**"
                    ),
                    LottieProperty.COLOR_FILTER
                ) {
                    return@addValueCallback PorterDuffColorFilter(
                        context.resources.getColor(R.color.colorDenimBlue),
                        PorterDuff.Mode.SRC_ATOP
                    )
                }
                holder.tvDescription.text = context.resources
                    .getString(R.string.marketplace_seccion_insurance_home_description)

                holder.layoutItem.setOnClickListener {
                    callback.onClickListenerItemInsurance(
                        TYPE_HOME,
                        listMarketplaceItems[globalPosition].subTypes[position]
                    )
                }
            }

            TYPE_ANIMALS -> {
                holder.tvTittle.text = context
                    .resources
                    .getString(R.string.marketplace_seccion_insurance_tittle_animals)
                holder.imgLottiesIcon.setAnimation(R.raw.icono_seguros_pet)
                holder.imgLottiesIcon.addValueCallback(
                    KeyPath(
                        "**"
                    ),
                    LottieProperty.COLOR_FILTER
                ) {
                    return@addValueCallback PorterDuffColorFilter(
                        context.resources.getColor(R.color.colorDenimBlue),
                        PorterDuff.Mode.SRC_ATOP
                    )
                }
                holder.tvDescription.text = context.resources
                    .getString(R.string.marketplace_seccion_insurance_animals_description)

                holder.layoutItem.setOnClickListener {
                    callback.onClickListenerItemInsurance(
                        TYPE_ANIMALS,
                        listMarketplaceItems[globalPosition].subTypes[position]
                    )
                }
            }
        }
    }

    /**
     * The row count is the size of the selected entry's subTypes; an empty list gives no rows, and
     * an out-of-range globalPosition throws here before any row is bound.
     */
    override fun getItemCount(): Int {
        return listMarketplaceItems[globalPosition].subTypes.size
    }

    /**
     * Views are found once per holder and reused across binds. Both row layouts must define all
     * four ids, because findViewById returning null into these non-null properties makes the
     * constructor throw.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTittle: TextView = itemView.findViewById(R.id.item_tv_tittle)
        var tvDescription: TextView = itemView.findViewById(R.id.item_tv_description)
        var layoutItem: LinearLayout = itemView.findViewById(R.id.item_layout_main)
        var imgLottiesIcon: LottieAnimationView =
            itemView.findViewById(R.id.item_img_marketplace_lotties)
    }
}

/*
 * Binds marketplace request records to rows of a RecyclerView, one row per element of the list
 * passed in. onBindViewHolder works through each row in a fixed order. It sets the status label
 * with a color filter on the Lottie icon, then the notification dot and click handler, then the
 * product animation and type label chosen by subtype code, and last the status-based backgrounds,
 * text color and a second color filter. The notification step reads the shared
 * AMain.notificationsListMarketplace list both at bind time and again at click time, and reports a
 * match to the owner through Callbacks. Request data comes in only through the constructor list,
 * which the adapter never changes.
 */
package com.garvira.gazoo.ui.adapters

import android.content.Context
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
import com.garvira.core.epochToDateFormatted
import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.ResponseMarketplaceRequests
import com.garvira.gazoo.ui.main.activities.AMain
import java.util.Locale

/**
 * Holds the caller's list by reference, and getItemCount and onBindViewHolder read it directly, so
 * after changing the list the caller has to use RecyclerView's notify methods for the rows to
 * match.
 */
class AdapterMarketplaceRequests(
    private val context: Context,
    private val listRequests: ArrayList<ResponseMarketplaceRequests.Value>,
    private val callback: Callbacks
) : RecyclerView.Adapter<AdapterMarketplaceRequests.ViewHolder>() {

    /**
     * Server codes matched by exact, case-sensitive string equality in the when blocks of
     * onBindViewHolder: TYPE_ values against applicationSubtypeCode and STATUS_ values against
     * statusCode. Changing a value here changes which requests match a branch.
     */
    companion object {
        const val TYPE_MORTGAGE_LOAN = "MORTGAGE_LOAN"
        const val TYPE_MORTGAGE_CREDIT_TRANSFER = "MORTGAGE_CREDIT_TRANSFER"
        const val TYPE_MORTGAGE_CONSUMER_CREDIT = "CONSUMER_CREDIT"
        const val TYPE_FINANCIAL_PLANNING = "FINANC_PLANNING"
        const val TYPE_INSURANCE = "INSURANCE"
        const val TYPE_MORTGAGES = "MORTGAGES"
        const val TYPE_APPLICATIONS = "APPLICATIONS"
        const val TYPE_LIFE_CREDIT_HOUSING = "LIFE_CREDIT_HOUSING"
        const val TYPE_AUTO_MOTORCYCLE = "AUTO_MOTORCYCLE"
        const val TYPE_WORK_ACCIDENTS = "WORK_ACCIDENTS"
        const val TYPE_ANIMALS = "ANIMALS"
        const val TYPE_HOME = "HOME"
        const val TYPE_INSURANCE_PERSONALS = "PERSONAL_ACCIDENTS"
        const val TYPE_HEALTH = "HEALTH"
        const val TYPE_FINANCIAL_SOLUTIONS = "FINANC_SOLUTIONS"
        const val TYPE_SMART_INVESTMENTS = "SMART_INVESTMENTS"
        const val TYPE_SMART_GREEN = "SMART_GREEN"
        const val STATUS_SEND_TO_CLIENT = "SENT_TO_CLIENT"
        const val STATUS_TYPE_CREATED = "CREATED"
        const val STATUS_TYPE_TYC_ACCEPTED = "TYC_ACCEPTED"
        const val STATUS_TYPE_IN_REVIEW = "UNDER_REVIEW"
        const val STATUS_TYPE_COMPLETED = "COMPLETED"
        const val STATUS_TYPE_CANCELED = "CANCELED"
    }

    /**
     * Looks up each child view once when the row is created, so binding a recycled row only sets
     * values. Every id must exist in row_marketplace_requests, or findViewById returns null and
     * the assignment to these non-null properties throws while the holder is built.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imgProduct: LottieAnimationView = itemView.findViewById(R.id.item_img_marketplace_lotties)
        var tvType: TextView = itemView.findViewById(R.id.tvItemType)
        var tvDate: TextView = itemView.findViewById(R.id.tvItemDate)
        var tvStatus: TextView = itemView.findViewById(R.id.tvItemStatus)
        var tvId: TextView = itemView.findViewById(R.id.tvItemId)
        var layoutMainItem: LinearLayout = itemView.findViewById(R.id.layoutMainItem)
        var layoutMainItemStatus: LinearLayout = itemView.findViewById(R.id.layoutMainItemStatus)
        var viewPointNotificacion: View = itemView.findViewById(R.id.viewPointNotificacion)
    }

    /**
     * Inflates the same layout for every viewType. The parent is passed so the row gets layout
     * params from the RecyclerView, while attachToRoot is false because the RecyclerView attaches
     * the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_marketplace_requests, parent, false)
        return ViewHolder(view)
    }

    /**
     * Every call rewrites views that may still show another position's values, so each step has to
     * set its views for every case it handles; steps that set a view only in some branches leave
     * the earlier value in place for the rest.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // createdAt is turned into a Long and formatted with the pattern dd MMMM yyyy in the
        // device's default locale, so the month name follows the device language.
        val date = listRequests[position].createdAt.toLong().epochToDateFormatted("dd MMMM yyyy", Locale.getDefault())
        holder.tvDate.text = "${date}"
        holder.tvId.text = listRequests[position].id

        // Sets the status label. Each of the six branches adds the same DenimBlue filter to every
        // layer of the animation, since KeyPath "**" matches all content, using SRC_ATOP, which
        // recolors drawn pixels and keeps their transparency. A statusCode outside these six
        // leaves tvStatus with whatever text the holder already had.
        when (listRequests[position].statusCode) {
            STATUS_TYPE_IN_REVIEW -> {
                holder.tvStatus.text = context.resources.getString(R.string.marketplace_seccion_requests_status_in_progress)
                holder.imgProduct.addValueCallback(
                    KeyPath("**"),
                    LottieProperty.COLOR_FILTER
                ) {
                    PorterDuffColorFilter(
                        context.resources.getColor(R.color.colorDenimBlue),
                        PorterDuff.Mode.SRC_ATOP
                    )
                }
            }
            STATUS_TYPE_COMPLETED -> {
                holder.tvStatus.text = context.resources.getString(R.string.marketplace_seccion_requests_status_completed)
                holder.imgProduct.addValueCallback(
                    KeyPath("**"),
                    LottieProperty.COLOR_FILTER
                ) {
                    PorterDuffColorFilter(
                        context.resources.getColor(R.color.colorDenimBlue),
                        PorterDuff.Mode.SRC_ATOP
                    )
                }
            }
            STATUS_TYPE_CANCELED -> {
                holder.tvStatus.text = context.resources.getString(R.string.marketplace_seccion_requests_status_canceled)
                holder.imgProduct.addValueCallback(
                    KeyPath("**"),
                    LottieProperty.COLOR_FILTER
                ) {
                    PorterDuffColorFilter(
                        context.resources.getColor(R.color.colorDenimBlue),
                        PorterDuff.Mode.SRC_ATOP
                    )
                }
            }
            STATUS_TYPE_TYC_ACCEPTED -> {
                holder.tvStatus.text = context.resources.getString(R.string.marketplace_seccion_requests_status_tc_accepted)
                holder.imgProduct.addValueCallback(
                    KeyPath("**"),
                    LottieProperty.COLOR_FILTER
                ) {
                    PorterDuffColorFilter(
                        context.resources.getColor(R.color.colorDenimBlue),
                        PorterDuff.Mode.SRC_ATOP
                    )
                }
            }
            STATUS_TYPE_CREATED -> {
                holder.tvStatus.text = context.resources.getString(R.string.marketplace_seccion_requests_status_created)
                holder.imgProduct.addValueCallback(
                    KeyPath("**"),
                    LottieProperty.COLOR_FILTER
                ) {
                    PorterDuffColorFilter(
                        context.resources.getColor(R.color.colorDenimBlue),
                        PorterDuff.Mode.SRC_ATOP
                    )
                }
            }
            STATUS_SEND_TO_CLIENT -> {
                holder.tvStatus.text = context.resources.getString(R.string.marketplace_seccion_requests_status_sent_to_client)
                holder.imgProduct.addValueCallback(
                    KeyPath("**"),
                    LottieProperty.COLOR_FILTER
                ) {
                    PorterDuffColorFilter(
                        context.resources.getColor(R.color.colorDenimBlue),
                        PorterDuff.Mode.SRC_ATOP
                    )
                }
            }
        }

        // Show the notification dot and open the notification when this request has a pending one
        holder.layoutMainItem.setOnClickListener(null)
        // Removing the listener first stops a recycled row from keeping a click handler bound for
        // another request. The scan sets the dot to GONE for each non-matching notification and to
        // VISIBLE at the first match, then breaks, so the last write wins. For example, with
        // applicationIds [A, B] and a row id of B, i = 0 hides the dot and i = 1 shows it and sets
        // the listener. When the shared list is empty, the loop body never runs and the dot's
        // visibility is left as it was.
        for(i in 0 until AMain.notificationsListMarketplace.size){
            if(AMain.notificationsListMarketplace[i].details.applicationId == listRequests[position].id){
                Log.e("Notificacion encontrada",  "notificacion encontrada:" + listRequests[position].id)
                holder.viewPointNotificacion.visibility = View.VISIBLE
                holder.layoutMainItem.setOnClickListener {
                    // The handler scans the shared list again when tapped rather than reusing
                    // index i, so it reads the list as it is at click time, while position is the
                    // one captured at bind time. It passes the first matching notification's own
                    // id, not the request id; if nothing matches by then, no callback is made.
                    loop@ for(j in 0 until AMain.notificationsListMarketplace.size){
                        if(AMain.notificationsListMarketplace[j].details.applicationId == listRequests[position].id){
                            Log.e("Notificacion encontrada",  "notificacion encontrada:" + AMain.notificationsListMarketplace[j].id)
                            callback.onClickNotification(AMain.notificationsListMarketplace[j].id)
                            break@loop
                        }

                    }
                }
                break
            }else{
                holder.viewPointNotificacion.visibility = View.GONE
            }
        }

        // Runs after the status text is set and before the status styling below. Each branch calls
        // setAnimation, which loads a new composition into the Lottie view, and both branches that
        // use icono_creditos_credit_consum show the same animation under different labels.
        // TYPE_INSURANCE_PERSONALS and TYPE_WORK_ACCIDENTS share one label string but use
        // different animations. Codes with no branch here, such as TYPE_APPLICATIONS and
        // TYPE_SMART_INVESTMENTS, clear both the animation and tvType.
        when (listRequests[position].applicationSubtypeCode) {
            TYPE_MORTGAGE_LOAN -> {
                holder.imgProduct.setAnimation(R.raw.icono_creditos_credit_consum)
                holder.tvType.text =
                    context.resources.getString(R.string.marketplace_seccion_mortgage_menu_mortgage_credit)
            }
            TYPE_MORTGAGE_CONSUMER_CREDIT -> {
                holder.imgProduct.setAnimation(R.raw.icono_creditos_credit_consum)
                holder.tvType.text =
                    context.resources.getString(R.string.marketplace_seccion_mortgage_menu_consumer_credit)
            }
            TYPE_MORTGAGE_CREDIT_TRANSFER -> {
                holder.imgProduct.setAnimation(R.raw.icono_creditos_credit_consum)
                holder.tvType.text =
                    context.resources.getString(R.string.marketplace_seccion_mortgage_menu_mortgage_transfer)
            }
            TYPE_FINANCIAL_PLANNING -> {
                holder.imgProduct.setAnimation(R.raw.icono_planificacion_financiera)
                holder.tvType.text =
                    context.resources.getString(R.string.marketplace_seccion_categories_tittle_financial_planning)
            }
            TYPE_INSURANCE -> {
                holder.imgProduct.setAnimation(R.raw.icono_seguros)
                holder.tvType.text =
                    context.resources.getString(R.string.marketplace_seccion_categories_tittle_insurance)

            }
            TYPE_LIFE_CREDIT_HOUSING -> {
                holder.imgProduct.setAnimation(R.raw.icono_seguros_vida)
                holder.tvType.text =
                    context.resources.getString(R.string.marketplace_seccion_insurance_tittle_life)

            }

            TYPE_AUTO_MOTORCYCLE -> {
                holder.imgProduct.setAnimation(R.raw.icono_seguros_car)
                holder.tvType.text =
                    context.resources.getString(R.string.marketplace_seccion_insurance_tittle_auto)
            }

            TYPE_INSURANCE_PERSONALS -> {
                holder.imgProduct.setAnimation(R.raw.icono_seguros_personal_accident)
                holder.tvType.text =
                    context.resources.getString(R.string.marketplace_seccion_insurance_tittle_work_accidents)
            }

            TYPE_ANIMALS -> {
                holder.imgProduct.setAnimation(R.raw.icono_seguros_pet)
                holder.tvType.text =
                    context.resources.getString(R.string.marketplace_seccion_insurance_tittle_animals)
            }

            TYPE_HOME -> {
                holder.imgProduct.setAnimation(R.raw.icono_seguros_hogar)
                holder.tvType.text =
                    context.resources.getString(R.string.marketplace_seccion_insurance_tittle_home)
            }

            TYPE_FINANCIAL_SOLUTIONS -> {
                holder.imgProduct.setAnimation(R.raw.icono_soluciones_financieras)
                holder.tvType.text =
                    context.resources.getString(R.string.marketplace_seccion_categories_tittle_financial_solutions)
            }

            // Shares the icono_soluciones_financieras animation with TYPE_FINANCIAL_SOLUTIONS;
            // only the label tells the two apart.
            TYPE_MORTGAGES -> {
                holder.imgProduct.setAnimation(R.raw.icono_soluciones_financieras)
                holder.tvType.text =
                    context.resources.getString(R.string.marketplace_seccion_categories_tittle_mortgages)
            }

            TYPE_WORK_ACCIDENTS -> {
                holder.imgProduct.setAnimation(R.raw.icono_seguros_accident_work)
                holder.tvType.text =
                    context.resources.getString(R.string.marketplace_seccion_insurance_tittle_work_accidents)
            }
            TYPE_HEALTH -> {
                holder.imgProduct.setAnimation(R.raw.icono_seguros_family)
                holder.tvType.text = context.resources.getString(R.string.marketplace_seccion_insurance_tittle_health)
            }
            // TYPE_SMART_GREEN is the only code here that uses the icon_inversiones animation.
            TYPE_SMART_GREEN -> {
                holder.imgProduct.setAnimation(R.raw.icon_inversiones)
                holder.tvType.text =
                    context.resources.getString(R.string.global_product_name_smart_green_copy)
            }
            else -> {
                // Clearing the drawable and the text keeps a recycled row from showing the
                // previous request's product; this is the only branch that uses setImageDrawable
                // instead of setAnimation.
                holder.imgProduct.setImageDrawable(null)
                holder.tvType.text = ""
            }
        }



        // Runs after setAnimation, so the filter added here is the last one added for the row.
        // STATUS_TYPE_IN_REVIEW, STATUS_TYPE_TYC_ACCEPTED and STATUS_SEND_TO_CLIENT share one
        // style with CoolOrangeDark status text. STATUS_TYPE_COMPLETED and STATUS_TYPE_CREATED get
        // identical backgrounds, white text and DenimBlue filter, so only the label from the first
        // status block tells them apart. A status outside these six keeps the backgrounds and text
        // color the holder already had.
        when (listRequests[position].statusCode) {
            STATUS_TYPE_IN_REVIEW, STATUS_TYPE_TYC_ACCEPTED, STATUS_SEND_TO_CLIENT -> {
                holder.layoutMainItem.setBackgroundResource(R.drawable.bg_blue_grey_radius)
                holder.layoutMainItemStatus.setBackgroundResource(R.drawable.bg_blue_radius_dark_new)
                holder.tvStatus.setTextColor(context.resources.getColor(R.color.colorCoolOrangeDark))
                holder.imgProduct.addValueCallback(
                    KeyPath("**"),
                    LottieProperty.COLOR_FILTER
                ) {
                    PorterDuffColorFilter(
                        context.resources.getColor(R.color.colorDenimBlue),
                        PorterDuff.Mode.SRC_ATOP
                    )
                }
            }
            STATUS_TYPE_COMPLETED -> {
                holder.layoutMainItem.setBackgroundResource(R.drawable.bg_blue_grey_radius)
                holder.layoutMainItemStatus.setBackgroundResource(R.drawable.bg_blue_radius_dark_new)
                holder.tvStatus.setTextColor(context.resources.getColor(R.color.colorWhiteTwo))
                holder.imgProduct.addValueCallback(
                    KeyPath("**"),
                    LottieProperty.COLOR_FILTER
                ) {
                    PorterDuffColorFilter(
                        context.resources.getColor(R.color.colorDenimBlue),
                        PorterDuff.Mode.SRC_ATOP
                    )
                }
            }
            // STATUS_TYPE_CANCELED is the only status with the red backgrounds and the only one
            // whose icon filter uses WhiteTwo rather than DenimBlue.
            STATUS_TYPE_CANCELED -> {
                holder.layoutMainItem.setBackgroundResource(R.drawable.bg_red_radius)
                holder.layoutMainItemStatus.setBackgroundResource(R.drawable.bg_red_radius_dark)
                holder.tvStatus.setTextColor(context.resources.getColor(R.color.colorWhiteTwo))
                holder.imgProduct.addValueCallback(
                    KeyPath("**"),
                    LottieProperty.COLOR_FILTER
                ) {
                    PorterDuffColorFilter(
                        context.resources.getColor(R.color.colorWhiteTwo),
                        PorterDuff.Mode.SRC_ATOP
                    )
                }
            }
            STATUS_TYPE_CREATED -> {
                holder.layoutMainItem.setBackgroundResource(R.drawable.bg_blue_grey_radius)
                holder.layoutMainItemStatus.setBackgroundResource(R.drawable.bg_blue_radius_dark_new)
                holder.tvStatus.setTextColor(context.resources.getColor(R.color.colorWhiteTwo))
                holder.imgProduct.addValueCallback(
                    KeyPath("**"),
                    LottieProperty.COLOR_FILTER
                ) {
                    PorterDuffColorFilter(
                        context.resources.getColor(R.color.colorDenimBlue),
                        PorterDuff.Mode.SRC_ATOP
                    )
                }
            }
        }

    }

    /**
     * Counts every element of the constructor list with no filtering, so each element gets a row,
     * including ones whose codes match no branch.
     */
    override fun getItemCount(): Int = listRequests.size

    /**
     * Implemented by the adapter's owner. onClickNotification receives the id of an entry in
     * AMain.notificationsListMarketplace and is called only from a row that had a matching
     * notification when it was bound.
     */
    interface Callbacks{
        fun onClickNotification(id: String)
    }

}

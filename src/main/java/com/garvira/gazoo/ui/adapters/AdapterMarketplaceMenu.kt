/*
 * Binds a list of marketplace entries to rows of a RecyclerView, choosing each row's title,
 * description and icon from the entry's code and hiding rows that are disabled. onBindViewHolder
 * first resolves the code through a when block, where most product codes also widen the icon to 72
 * dp. It then sets visibility from the entry's enabled flag, and last installs a click listener.
 * The insurance row also reads a remote feature flag and the stored user session to pick between
 * two titles. Taps are not acted on here; they go back through the CallBackMarketplaceMenu passed
 * in, together with the entry's code.
 */
package com.garvira.gazoo.ui.adapters

import android.content.Context
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.ResponseMarketplaceMenu
import com.garvira.gazoo.data.models.UserSession
import com.garvira.gazoo.data.providers.FeatureFlag
import com.garvira.gazoo.data.providers.RemoteConfigUnleash
import com.garvira.gazoo.utils.getUserPref

/**
 * Holds the context used for resources and preferences, the list shown row for row, and the
 * callback notified on taps. The list is read by position both at bind time and at click time, and
 * its size is the item count.
 */
class AdapterMarketplaceMenu(private val context: Context, private val listMarketplaceItems: ArrayList<ResponseMarketplaceMenu.Data>, private val callback: CallBackMarketplaceMenu) : RecyclerView.Adapter<AdapterMarketplaceMenu.ViewHolder>() {

    /**
     * Implemented by the host to react when a visible row is tapped; itemName receives the entry's
     * code, not a display text.
     */
    interface CallBackMarketplaceMenu{
        fun onClickListenerItem(itemName: String, data: ResponseMarketplaceMenu.Data)
    }

    /**
     * Codes compared against ResponseMarketplaceMenu.Data.code in onBindViewHolder; for an entry
     * whose code matches none of them, this adapter sets no title, description or icon.
     */
    companion object{
        const val TYPE_INSURANCE = "INSURANCE"  //Seguros familiar
        const val TYPE_MORTGAGES = "MORTGAGES" //Hipotecas

        const val TYPE_FINANCIAL_PLANNING = "FINANCIAL_PLANNING"

        const val TYPE_APPLICATIONS = "APPLICATIONS"        //Request
        const val TYPE_OTHER_PROVIDER = "OTHER_PROVIDERS"   //Other Providers
        const val TYPE_FINANCIAL_SOLUTIONS = "FINANCIAL_SOLUTIONS"   //other Solutions financial
        const val TYPE_CASER ="CASER"
        const val TYPE_CASER_ADVISOR ="CASERAF"
        const val TYPE_SMART_INVESTMENTS ="SMART_INVESTMENTS"
        const val TYPE_SMART_GREEN ="SMART_GREEN_APPLICATIONS"
    }

    /**
     * Caches the four views of row_marketplace_item_new so binding does not look them up again.
     */
    class ViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTittle: TextView = itemView.findViewById(R.id.item_tv_tittle)
        var tvDescription: TextView = itemView.findViewById(R.id.item_tv_description)
        /**
         * Container of the whole row; both its visibility and its click listener are set on it, so
         * a row made GONE also receives no taps.
         */
        var layoutItem: LinearLayout = itemView.findViewById(R.id.item_layout_main)
        var imgItem: ImageView = itemView.findViewById(R.id.imgProduct)
    }


    /**
     * Every row uses the same layout; viewType is not consulted.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_marketplace_item_new,parent,false))
    }

    /**
     * Binding runs in three steps: content by code, then visibility, then the click listener.
     * Visibility comes after the content step, so the enabled flag decides visibility for every
     * code except applications.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        Log.e("visible"," position: "+position+"  visible: "+listMarketplaceItems[position].enabled)
        //cambio de title y description segun el tipo de producto
        when(listMarketplaceItems[position].code){
            // Insurance is the only case gated by a remote flag; when ENABLE_WEBVIEW_HELVETICA is
            // off it falls to the plain insurance texts in the else branch.
            TYPE_INSURANCE->{

                val useWebviewHelvetica: Boolean = RemoteConfigUnleash.getBoolean(FeatureFlag.ENABLE_WEBVIEW_HELVETICA)

                //Ajustado el ancho de la imagen
                val px = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 72F,
                    context.resources.displayMetrics).toInt()
                // The icon width is replaced by 72 dp converted with the screen density: at
                // density 2.0 that is 144 px, and toInt truncates, so 72 × 1.33125 = 95.85 becomes
                // 95. The params object is assigned back so the view takes the new width.
                val layoutParams: ViewGroup.LayoutParams = holder.imgItem.layoutParams
                layoutParams.width = px
                holder.imgItem.layoutParams = layoutParams

                if (useWebviewHelvetica) {
                    // Reads the stored session; when none is returned, this branch sets neither
                    // the texts nor the icon for the row.
                    val userSession: UserSession? = getUserPref(context)
                    if (userSession != null){
                        val isUAB = userSession.isUAB
                        val location = userSession.countryOfResidence.countryCode
                        Log.e("location:", "location: $location")
                        // Only a session that is not UAB and whose residence country code is
                        // exactly "ES" gets the family protection title; every other session gets
                        // the general insurance title, with the same icon and description in both
                        // cases.
                        if(!isUAB && location.equals("ES")){
                            holder.tvTittle.text = context.resources.getString(R.string.marketplace_seccion_description_family_protection)
                            holder.imgItem.setImageResource(R.drawable.ic_mkp_insurances)
                            holder.tvDescription.text = context.resources.getString(R.string.marketplace_seccion_descripcion_insurance)
                        }else{
                            holder.tvTittle.text = context.resources.getString(R.string.marketplace_seccion_categories_tittle_insurance)
                            holder.imgItem.setImageResource(R.drawable.ic_mkp_insurances)
                            holder.tvDescription.text = context.resources.getString(R.string.marketplace_seccion_descripcion_insurance)
                        }
                    }

                }else{
                    holder.imgItem.setImageResource(R.drawable.ic_mkp_insurances)
                    holder.tvTittle.text = context.resources.getString(R.string.marketplace_seccion_categories_tittle_insurance)
                    holder.tvDescription.text = context.resources.getString(R.string.marketplace_seccion_descripcion_insurance)
                }
            }

            TYPE_MORTGAGES->{
                //Ajustado el ancho de la imagen
                val px = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 72F,
                    context.resources.displayMetrics).toInt()
                val layoutParams: ViewGroup.LayoutParams = holder.imgItem.layoutParams
                layoutParams.width = px
                holder.imgItem.layoutParams = layoutParams

                holder.imgItem.setImageResource(R.drawable.ic_mkp_mortgages)
                holder.tvTittle.text = context.resources.getString(R.string.marketplace_seccion_categories_tittle_mortgages)
                holder.tvDescription.text = context.resources.getString(R.string.marketplace_seccion_descripcion_mortgages)
            }

            // Caser, Caser advisor and other provider rows do not touch the icon's layout params,
            // so they keep whatever width those params already hold; all three share
            // form_other_services_tittle as description.
            TYPE_CASER->{
                holder.imgItem.setImageResource(R.drawable.ic_caser)
                holder.tvTittle.text = context.resources.getString(R.string.form_other_services_caser_tittle)
                holder.tvDescription.text = context.resources.getString(R.string.form_other_services_tittle)
            }

            TYPE_CASER_ADVISOR->{
                holder.imgItem.setImageResource(R.drawable.ic_caser_advisors)
                holder.tvTittle.text = context.resources.getString(R.string.form_other_services_caser_advisors_tittle)
                holder.tvDescription.text = context.resources.getString(R.string.form_other_services_tittle)
            }

            TYPE_APPLICATIONS->{
                val px = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 72F,
                    context.resources.displayMetrics).toInt()
                val layoutParams: ViewGroup.LayoutParams = holder.imgItem.layoutParams
                layoutParams.width = px
                holder.imgItem.layoutParams = layoutParams

                // Applications rows always end up GONE: they are hidden here, and the visibility
                // step below either hides them again or, when enabled is null, leaves them hidden.
                // Their texts are still bound.
                holder.imgItem.setImageResource(R.drawable.ic_mkp_request)
                // Se ocultan las aplicaciones
                holder.layoutItem.visibility =View.GONE
                holder.tvTittle.text = context.resources.getString(R.string.marketplace_seccion_categories_tittle_requests)
                holder.tvDescription.text = context.resources.getString(R.string.marketplace_seccion_descripcion_requests)
            }

            TYPE_OTHER_PROVIDER->{
                holder.imgItem.setImageResource(R.drawable.ic_add_blue)
                holder.tvTittle.text = context.resources.getString(R.string.form_other_services_tittle_provider)
                holder.tvDescription.text = context.resources.getString(R.string.form_other_services_tittle)
            }

            TYPE_FINANCIAL_SOLUTIONS->{
                val px = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 72F,
                    context.resources.displayMetrics).toInt()
                val layoutParams: ViewGroup.LayoutParams = holder.imgItem.layoutParams
                layoutParams.width = px
                holder.imgItem.layoutParams = layoutParams

                holder.imgItem.setImageResource(R.drawable.ic_mkp_soluciones_financieras)
                holder.tvTittle.text = context.resources.getString(R.string.marketplace_seccion_categories_tittle_financial_solutions)
                holder.tvDescription.text = context.resources.getString(R.string.marketplace_seccion_descripcion_financial_solutions)
            }

            TYPE_FINANCIAL_PLANNING->{
                val px = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 72F,
                    context.resources.displayMetrics).toInt()
                val layoutParams: ViewGroup.LayoutParams = holder.imgItem.layoutParams
                layoutParams.width = px
                holder.imgItem.layoutParams = layoutParams

                holder.imgItem.setImageResource(R.drawable.ic_mkp_planning)
                holder.tvDescription.text = context.resources.getString(R.string.marketplace_seccion_descripcion_financial_planning)
                holder.tvTittle.text = context.resources.getString(R.string.marketplace_seccion_categories_tittle_financial_planning)
            }

            TYPE_SMART_INVESTMENTS->{
                val px = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 72F,
                    context.resources.displayMetrics).toInt()
                val layoutParams: ViewGroup.LayoutParams = holder.imgItem.layoutParams
                layoutParams.width = px
                holder.imgItem.layoutParams = layoutParams

                holder.imgItem.setImageResource(R.drawable.ic_mkp_products_smart)
                holder.tvTittle.text = context.resources.getString(R.string.marketplace_seccion_categories_tittle_smart_investments)
                holder.tvDescription.text = context.resources.getString(R.string.marketplace_seccion_descripcion_invest_smart)
            }
            TYPE_SMART_GREEN->{
                val px = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 72F,
                    context.resources.displayMetrics).toInt()
                val layoutParams: ViewGroup.LayoutParams = holder.imgItem.layoutParams
                layoutParams.width = px
                holder.imgItem.layoutParams = layoutParams

                // Smart green uses the same string for title and description, and shares the icon
                // of smart investments.
                holder.imgItem.setImageResource(R.drawable.ic_mkp_products_smart)
                holder.tvDescription.text = context.resources.getString(R.string.global_product_name_smart_green_copy)
                holder.tvTittle.text =context.resources.getString(R.string.global_product_name_smart_green_copy)
            }
        }

        //Ocultacion de las tarjetas
        if (listMarketplaceItems[position].enabled == false){
            // enabled is compared with == false and == true, so a null flag matches no branch and
            // the row's current visibility is kept.
            holder.layoutItem.visibility =View.GONE
        } else if(listMarketplaceItems[position].enabled == true && listMarketplaceItems[position].code.equals(TYPE_APPLICATIONS)){
            holder.layoutItem.visibility =View.GONE
        } else if(listMarketplaceItems[position].enabled == true){
            // Setting VISIBLE explicitly is what restores a row container that a previous bind of
            // the same holder set to GONE.
            holder.layoutItem.visibility =View.VISIBLE
        }

        //listeners de las opciones
        holder.layoutItem.setOnClickListener {
            // The listener captures the bind-time position and reads the list again when tapped,
            // passing the entry's code as itemName along with the entry.
            callback.onClickListenerItem(listMarketplaceItems[position].code,listMarketplaceItems[position])
        }
    }

    /**
     * Counts every entry, including those whose rows are hidden, so hidden entries still occupy a
     * position.
     */
    override fun getItemCount(): Int {
     return listMarketplaceItems.size
    }

}

/*
 * Binds linked provider accounts into card rows that show the entity, holder name, email,
 * last-update date, a status badge, a current balance and four portfolio totals.
 * onCreateViewHolder inflates a row, ViewHolder caches its views, and onBindViewHolder fills them
 * from the Data at the position and wires the click listeners. Tapping the status area branches on
 * the row's status string: ACTIVE starts a wealth-synchronize request through the hosting
 * fragment, and other known statuses go straight to the host's alert callbacks. The request's
 * answer is routed through updateStatusItem, which picks the callback from the returned status and
 * hides the loader shown before the request.
 */
package com.garvira.gazoo.ui.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garvira.core.epochToDateFormatted
import com.garvira.core.toMoney
import com.garvira.gazoo.R
import com.garvira.gazoo.data.models.Data
import com.garvira.gazoo.data.models.ResponseSynchronizedProvider
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.callAPI
import com.garvira.gazoo.ui.main.toolbar.home.BaseBannerFragment
import java.math.BigDecimal
import java.util.Locale

/**
 * The fragment supplies resources, the cached authentication headers and callAPI. The list
 * reference is shared with the host through onClickListenerButtonUpdateStatus. This class never
 * adds, removes or notifies changes itself, so whoever changes the list must refresh the adapter.
 */
class AdapterProviders(val context: BaseBannerFragment, private val mProvidersList: ArrayList<Data>, private var myCallback: CallbackOtherProviders) :
    RecyclerView.Adapter<AdapterProviders.ViewHolder>() {

    /**
     * Statuses are compared as strings against these names through toString(), which for an enum
     * without an override returns the constant's name, such as "NEED_OTP". A status string outside
     * these four matches no tap branch.
     */
    enum class StatusAccount {
        ACTIVE, NEED_LOGIN, NEED_OTP, ERROR;
    }

    override fun getItemCount(): Int {
        // The count is read live from the shared list, so it follows any change the host makes to
        // that list.
        return mProvidersList.size
    }

    /**
     * The host implements these. showLoader and hideLoader bracket only the ACTIVE synchronize
     * request. NEED_LOGIN and NEED_OTP both lead to showAlertReLogin, while ERROR leads to
     * showAlertReLoginUnlink, both on tap and after synchronizing.
     */
    interface CallbackOtherProviders {
        fun onViewDetailsProduct(userInformationId: String, nameProduct: String, totalBalance: String)
        fun onViewDetailsPortFolio(userInformationId: String, nameProduct: String, totalBalance: String)
        fun showAlertReLoginUnlink(userInformationId: String, dataUserInformation: Data)
        fun showAlertReLogin(userInformationId: String, dataUserInformation: Data)
        fun onClickListenerButtonUpdateStatus(index: Int, mProvidersLis: ArrayList<Data>)
        fun showLoader()
        fun hideLoader()
    }

    /**
     * Every view is set again on each bind because rows are recycled, and a value left unset would
     * still show the previous provider's data. The portfolio part below sits outside the list-size
     * check.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (mProvidersList.size >= 1) {
            holder.tvTittleProvider.text = mProvidersList[position].userInformation.entity.name
            holder.tvName.text = mProvidersList[position].userInformation.name
            holder.tvEmail.text = mProvidersList[position].userInformation.email
            // The lambda captures the bind-time position and reads the list only when tapped, so
            // it acts on whatever element sits at that index at click time.
            holder.buttonStatus.setOnClickListener {

                val idUserInformation = mProvidersList[position].userInformation.idUserInformation
                // userInformation.id is sent as the userInformationId of the synchronize request,
                // and the same id goes to the alert callbacks.
                val idProvider = mProvidersList[position].userInformation.id

                // A null or unrecognised status matches no branch, so the tap does nothing and no
                // loader is shown.
                when (mProvidersList[position].userInformation.status) {
                    StatusAccount.ACTIVE.toString() -> {
                        myCallback.showLoader()
                        // The position travels as index so that updateStatusItem can look up the
                        // same row once the response arrives.
                        getWealtReaderSynchronizeFromUserInformation(idProvider, holder, position)
                    }
                    StatusAccount.NEED_LOGIN.toString() -> {
                        myCallback.showAlertReLogin(mProvidersList[position].userInformation.id, mProvidersList[position])
                    }
                    StatusAccount.NEED_OTP.toString() -> {
                        myCallback.showAlertReLogin(mProvidersList[position].userInformation.id, mProvidersList[position])
                    }
                    StatusAccount.ERROR.toString() -> {
                        myCallback.showAlertReLoginUnlink(mProvidersList[position].userInformation.id, mProvidersList[position])
                    }

                }

            }

            // updatedAt is formatted in the device locale with a day, full month name, year and
            // time pattern. The pattern ends in a space, which ends up at the end of the date
            // line.
            val date: String = mProvidersList[position].userInformation.updatedAt.epochToDateFormatted("dd MMMM yyyy HH:mm:ss ", Locale.getDefault())

            // The date is made visible on every bind because the fallback branch below hides it,
            // and a recycled row would otherwise stay hidden.
            holder.tvDate.visibility = View.VISIBLE
            holder.tvDate.text = "${context.resources.getString(R.string.otherProviders_providerCard_lastUpdate)}\n$date"

            // A null or empty status gets the same blue reload styling as ACTIVE. ERROR,
            // NEED_LOGIN and NEED_OTP use the red selector, differing only in icon and title.
            when (mProvidersList[position].userInformation.status) {
                null, "" -> {
                    holder.buttonStatus.setBackgroundResource(R.drawable.selector_button_colored_white_blue)
                    holder.imgIconStatus.setImageResource(R.drawable.ic_reload)
                    holder.tvTittleStatus.text = context.resources.getString(R.string.global_warning_app_update_available_update)
                    holder.tvTittleStatus.setTextColor(context.resources.getColor(R.color.colorDenimBlue))
                }
                "ACTIVE" -> {
                    holder.buttonStatus.setBackgroundResource(R.drawable.selector_button_colored_white_blue)
                    holder.imgIconStatus.setImageResource(R.drawable.ic_reload)
                    holder.tvTittleStatus.text = context.resources.getString(R.string.global_warning_app_update_available_update)
                    holder.tvTittleStatus.setTextColor(context.resources.getColor(R.color.colorDenimBlue))
                }
                "ERROR" -> {
                    holder.tvDate.visibility = View.VISIBLE
                    holder.tvDate.text = "${context.resources.getString(R.string.otherProviders_providerCard_lastUpdate)}\n$date"

                    holder.buttonStatus.setBackgroundResource(R.drawable.selector_button_colored_white_red)
                    holder.imgIconStatus.setImageResource(R.drawable.ic_error_provider)
                    holder.tvTittleStatus.text = context.resources.getString(R.string.otherProviders_providerCard_status_problem)
                    holder.tvTittleStatus.setTextColor(context.resources.getColor(R.color.colorDarkCoralDarker))
                }
                "NEED_LOGIN" -> {
                    holder.tvDate.visibility = View.VISIBLE
                    holder.tvDate.text = "${context.resources.getString(R.string.otherProviders_providerCard_lastUpdate)}\n$date"

                    holder.buttonStatus.setBackgroundResource(R.drawable.selector_button_colored_white_red)
                    holder.imgIconStatus.setImageResource(R.drawable.ic_login_provider)
                    holder.tvTittleStatus.text = context.resources.getString(R.string.otherProviders_providerCard_login)
                    holder.tvTittleStatus.setTextColor(context.resources.getColor(R.color.colorDarkCoralDarker))
                }
                "NEED_OTP" -> {
                    holder.tvDate.visibility = View.VISIBLE
                    holder.tvDate.text = "${context.resources.getString(R.string.otherProviders_providerCard_lastUpdate)}\n$date"

                    holder.buttonStatus.setBackgroundResource(R.drawable.selector_button_colored_white_red)
                    holder.imgIconStatus.setImageResource(R.drawable.ic_doble_factor)
                    holder.tvTittleStatus.text = context.resources.getString(R.string.otherProviders_providerCard_status_need_otp)
                    holder.tvTittleStatus.setTextColor(context.resources.getColor(R.color.colorDarkCoralDarker))
                }
                else -> {
                    // For an unknown status only the date is hidden. The button background, icon
                    // and title keep whatever the row's earlier binding set.
                    holder.tvDate.visibility = View.GONE
                }
            }

            // Only the first balance entry is shown. When its currency is null, "EUR" is used, and
            // that code is also used for matching in the replace.
            if (mProvidersList[position].totalBalances.size >= 1) {

                Log.e("value; ", "value;: ${mProvidersList[position].totalBalances}")
                val currency = mProvidersList[position].totalBalances[0]?.currency ?: "EUR"
                // The amount goes through its string form into BigDecimal(String), which takes the
                // printed digits exactly, and text that is not a number makes it throw
                // NumberFormatException. After toMoney, each occurrence of the currency code gets
                // a trailing space, so output containing "EUR12.00" would read "EUR 12.00".
                holder.tvCurrent.text = BigDecimal(mProvidersList[position].totalBalances[0].totalCurrentBalance.toString())
                        .toMoney(currency)
                        .replace(currency, "$currency ")

                // The click rebuilds the same formatted string instead of reading tvCurrent. It
                // then passes the provider id, the entity name and that text to
                // onViewDetailsProduct.
                holder.buttonSeeDetailsAccount.setOnClickListener {
                    Log.e("click", "click Account details")
                    val value: String = BigDecimal(mProvidersList[position].totalBalances[0].totalCurrentBalance.toString())
                            .toMoney(currency)
                            .replace(currency, "$currency ")
                    myCallback.onViewDetailsProduct(
                        mProvidersList[position].userInformation.id,
                        mProvidersList[position].userInformation.entity.name,
                        value
                    )
                }
                holder.buttonSeeDetailsAccount.isEnabled = true

            } else if (mProvidersList[position].totalBalances.size == 0) {
                // With no balances, a zero EUR amount is shown and account details are disabled.
                // The balance branch re-enables the button, so a recycled row does not keep it
                // disabled.
                holder.tvCurrent.text = BigDecimal(0.0.toString()).toMoney("EUR")
                holder.buttonSeeDetailsAccount.isEnabled = false
            }

        }

        // portfolioValues must not be null here, because the !! throws NullPointerException when
        // it is. This block runs for every bound row, independent of the balance check above.
        if (mProvidersList[position].portfolioValues!!.size >= 1) {

            // When a balance exists, the portfolio totals are formatted in the first balance's
            // currency (falling back to EUR), not in the portfolio entry's own currency.
            if (mProvidersList[position].totalBalances.size >= 1) {
                val currency = mProvidersList[position].totalBalances[0]?.currency ?: "EUR"

                // All four totals come from the first portfolio entry. Each is formatted and
                // spaced the same way as the balance, so a non-numeric value throws
                // NumberFormatException there as well.
                if (mProvidersList[position].portfolioValues != null) {
                    holder.tvTotalValue.text =
                        BigDecimal(mProvidersList[position].portfolioValues?.get(0)?.totalValue.toString()).toMoney(currency)
                            .replace(currency, "$currency ")
                    holder.tvValueAccions.text =
                        BigDecimal(mProvidersList[position].portfolioValues?.get(0)?.totalStocks.toString()).toMoney(currency)
                            .replace(currency, "$currency ")
                    holder.tvValueInvest.text =
                        BigDecimal(mProvidersList[position].portfolioValues?.get(0)?.totalFunds.toString()).toMoney(currency)
                            .replace(currency, "$currency ")
                    holder.tvValuePension.text =
                        BigDecimal(mProvidersList[position].portfolioValues?.get(0)?.totalPensionPlans.toString()).toMoney(currency)
                            .replace(currency, "$currency ")
                }

                // Like the account button, this passes the id, the entity name and the freshly
                // formatted total value to onViewDetailsPortFolio.
                holder.buttonSeeDetailsPortafolio.setOnClickListener {
                    Log.e("click", "click Portafolio  details")
                    val value: String = BigDecimal(mProvidersList[position].portfolioValues?.get(0)?.totalValue.toString())
                            .toMoney(currency)
                            .replace(currency, "$currency ")
                    myCallback.onViewDetailsPortFolio(
                        mProvidersList[position].userInformation.id,
                        mProvidersList[position].userInformation.entity.name,
                        value.toString()
                    )
                }

                // The button is re-enabled because the empty-portfolio branch disables it, and the
                // view may be reused from such a row.
                holder.buttonSeeDetailsPortafolio.isEnabled = true

            } else if (mProvidersList[position].portfolioValues!!.size >= 1) {

                // Without a balance, the currency comes from the first portfolio entry itself and
                // is used both for formatting and for the replace.
                val currency = mProvidersList[position].portfolioValues!![0].currency


                if (mProvidersList[position].portfolioValues != null) {
                    holder.tvTotalValue.text =
                        BigDecimal(mProvidersList[position].portfolioValues?.get(0)?.totalValue.toString()).toMoney(currency)
                            .replace(currency, "$currency ")
                    holder.tvValueAccions.text =
                        BigDecimal(mProvidersList[position].portfolioValues?.get(0)?.totalStocks.toString()).toMoney(currency)
                            .replace(currency, "$currency ")
                    holder.tvValueInvest.text =
                        BigDecimal(mProvidersList[position].portfolioValues?.get(0)?.totalFunds.toString()).toMoney(currency)
                            .replace(currency, "$currency ")
                    holder.tvValuePension.text =
                        BigDecimal(mProvidersList[position].portfolioValues?.get(0)?.totalPensionPlans.toString()).toMoney(currency)
                            .replace(currency, "$currency ")
                }

                holder.buttonSeeDetailsPortafolio.setOnClickListener {
                    Log.e("click", "click Portafolio  details")
                    val value: String = BigDecimal(mProvidersList[position].portfolioValues?.get(0)?.totalValue.toString())
                            .toMoney(currency)
                            .replace(currency, "$currency ")
                    myCallback.onViewDetailsPortFolio(
                        mProvidersList[position].userInformation.id,
                        mProvidersList[position].userInformation.entity.name,
                        value.toString()
                    )
                }

                holder.buttonSeeDetailsPortafolio.isEnabled = true

            } else {
                Log.e("entro aqui", "entro aqui")
                holder.tvTotalValue.text = BigDecimal(0.0.toString()).toMoney("EUR")
                holder.tvValueAccions.text = BigDecimal(0.0.toString()).toMoney("EUR")
                holder.tvValueInvest.text = BigDecimal(0.0.toString()).toMoney("EUR")
                holder.tvValuePension.text = BigDecimal(0.0.toString()).toMoney("EUR")
                holder.buttonSeeDetailsPortafolio.isEnabled = false
            }


        } else if (mProvidersList[position].portfolioValues!!.size == 0) {
            // With no portfolio entries, four zero EUR amounts are shown as toMoney returns them,
            // without the extra space. Portfolio details are disabled until a later bind with
            // entries enables them again.
            holder.tvTotalValue.text = BigDecimal(0.0.toString()).toMoney("EUR")
            holder.tvValueAccions.text = BigDecimal(0.0.toString()).toMoney("EUR")
            holder.tvValueInvest.text = BigDecimal(0.0.toString()).toMoney("EUR")
            holder.tvValuePension.text = BigDecimal(0.0.toString()).toMoney("EUR")
            holder.buttonSeeDetailsPortafolio.isEnabled = false
        }


    }

    /**
     * The row is inflated with the parent for its layout params but not attached, because
     * RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_new_provider, parent, false)
        return ViewHolder(view)
    }

    /**
     * Each view is looked up once when the holder is created, so binding reuses these references
     * instead of searching the row again. The whole status layout acts as the status button.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTittleProvider: TextView = itemView.findViewById(R.id.row_new_provider_tittle_provider)
        val tvName: TextView = itemView.findViewById(R.id.tvName)
        val tvEmail: TextView = itemView.findViewById(R.id.tvEmail)
        val tvCurrent: TextView = itemView.findViewById(R.id.tvCurrent)
        val tvTotalValue: TextView = itemView.findViewById(R.id.tvTotalValue)
        val tvValueAccions: TextView = itemView.findViewById(R.id.tvValueAccions)
        val tvValueInvest: TextView = itemView.findViewById(R.id.tvValueInvest)
        val tvValuePension: TextView = itemView.findViewById(R.id.tvValuePension)
        val buttonSeeDetailsAccount: TextView = itemView.findViewById(R.id.tvSeeDetailsAccount)
        var buttonSeeDetailsPortafolio: TextView = itemView.findViewById(R.id.tvSeeDetailsPortafolio)
        val imgIconStatus: ImageView = itemView.findViewById(R.id.imgIconStatus)
        val tvTittleStatus: TextView = itemView.findViewById(R.id.tvTittleStatus)
        val tvDate: TextView = itemView.findViewById(R.id.tvDate)
        val buttonStatus: LinearLayout = itemView.findViewById(R.id.layoutStatus)
    }

    //region - Rest - Get wealtReader Synchronized
    private fun getWealtReaderSynchronizeFromUserInformation(
        userInformationId: String,
        view: AdapterProviders.ViewHolder,
        index: Int
    ) {
        // The request runs only once the fragment supplies the cached headers. The loader shown
        // before this call is hidden in updateStatusItem, or here on a null response or an
        // error.
        context.getCachedAuthenticationHeader { headers ->

            context.callAPI(
                NetworkManager.OTHER_SERVICES.getWealthSynchronizedProvider(
                    headers,
                    userInformationId
                ),
                { response ->
                    response?.let {
                        Log.e("response", "response: ${response.data.accountStatus}")
                        // The status in the response, not the one the row showed when tapped,
                        // decides the next step. For example, a row shown as ACTIVE whose answer
                        // is NEED_OTP ends up in showAlertReLogin.
                        updateStatusItem(response.data.accountStatus, response, index)
                    } ?: myCallback.hideLoader()
                }, { error ->
                    Log.e("error", "error: $error")
                    // On error only the loader is hidden. The row keeps its current status and no
                    // alert is raised.
                    myCallback.hideLoader()

                }
            )
        }
    }


    /**
     * Called with the freshly synchronized status. Each recognised status triggers exactly one
     * host callback, and a null or unknown status triggers none. index must still be a valid
     * position in the list, because the ERROR and login branches read mProvidersList[index].
     */
    fun updateStatusItem(status: String?, response: ResponseSynchronizedProvider?, index: Int) {
        if (status == StatusAccount.ACTIVE.toString()) {
            // Hands the host the row index together with the adapter's own list reference, so any
            // change the host makes to that list is what this adapter binds next.
            myCallback.onClickListenerButtonUpdateStatus(index, mProvidersList)
        } else if (status == StatusAccount.ERROR.toString()) {
            myCallback.showAlertReLoginUnlink(mProvidersList[index].userInformation.id, mProvidersList[index])
        } else if (status == StatusAccount.NEED_LOGIN.toString()) {
            myCallback.showAlertReLogin(mProvidersList[index].userInformation.id, mProvidersList[index])
        } else if (status == StatusAccount.NEED_OTP.toString()) {
            myCallback.showAlertReLogin(mProvidersList[index].userInformation.id, mProvidersList[index])
        }
        // hideLoader runs after whichever callback fired, including when none did, so the loader
        // shown before the request is always dismissed once a response arrives.
        myCallback.hideLoader()
    }

}

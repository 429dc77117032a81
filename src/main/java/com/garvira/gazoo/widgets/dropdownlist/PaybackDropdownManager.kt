/*
 * Builds a three-level payback tree of PaybackDropdownItem from a map of year keys to lists of
 * amount maps, and shows it in a RecyclerView. Call setListOfItems and setCurrency before
 * configureView or getListOfDropDownItems, because both lateinit fields are read there. The build
 * goes root, then years, then entries. getTotalAnnualSetupFee sums each year into
 * totalOfRetainerPayback, and the root row then shows that total.
 */
package com.garvira.gazoo.widgets.dropdownlist

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvira.core.toMoney
import com.garvira.gazoo.R
import com.garvira.gazoo.utils.getStringCustom
import java.math.BigDecimal

class PaybackDropdownManager(private var context: Context) {
    private var mRecyclerViewList: RecyclerView? = null
    /**
     * The key is the year number. The first key and value of each map in the list become one level
     * 3 row.
     */
    private lateinit var listOfItems: Map<String, List<Map<String, BigDecimal>>>
    private lateinit var currency: String
    /**
     * Running total shared by getListOfDropDownItems and getTotalAnnualSetupFee, so read it only
     * after a full build.
     */
    var totalOfRetainerPayback = BigDecimal(0)
    /**
     * Its value is passed to the adapter when configureView runs, so later changes don't reach an
     * existing adapter.
     */
    var shouldReconfigureLevelOneComponent: Boolean = false

    fun configureView(recyclerViewList: RecyclerView) {
        this.mRecyclerViewList = recyclerViewList

        val levelOneItem: List<PaybackDropdownItem> = getListOfDropDownItems(listOfItems)

        mRecyclerViewList?.apply {
            this.adapter = PaybackDropdownAdapter(
                levelOneItem,
                this.context,
                shouldReconfigureLevelOneComponent
            )

            this.layoutManager = LinearLayoutManager(this.context)
        }
    }

    fun getListOfDropDownItems(data: Map<String, List<Map<String, BigDecimal>>>) : List<PaybackDropdownItem> {
        val rootDropDownItem = ArrayList<PaybackDropdownItem>()

        // Reset so that a rebuild doesn't add to the previous total.
        totalOfRetainerPayback = BigDecimal(0)
        // Must run before the root item is built, because building the year rows is what fills
        // totalOfRetainerPayback.
        val level2Items = getLevel2Items(data)

        rootDropDownItem.add(
            PaybackDropdownItem(
                getStringCustom(context, R.string.confirm_details_screen_details_service_retainer_payback_label),
                toMoney(totalOfRetainerPayback, currency),
                1,
                level2Items,
                false
            )
        )

        return rootDropDownItem
    }

    fun getLevel2Items(data: Map<String, List<Map<String, BigDecimal>>>): List<PaybackDropdownItem> {
        //START - Variables required to determine the total annual payback sum (Level 2 payback record, ex: Year 1, Year 2.. etc)
        var totalOfAnnualSetupFee: BigDecimal

        return data.map {
            val yearNumber = it.key
            val annualSetupFees = it.value

            // For example, a value of [{"1": 10}, {"2": 5}] gives 15 here and adds 15 to the root
            // total.
            totalOfAnnualSetupFee = getTotalAnnualSetupFee(annualSetupFees)

            PaybackDropdownItem(
                String.format(getStringCustom(context, R.string.years), yearNumber),
                toMoney(totalOfAnnualSetupFee, currency),
                2,
                getLevel3Items(annualSetupFees),
                false
            )
        }
    }

    fun getLevel3Items(values: List<Map<String, BigDecimal>>): List<PaybackDropdownItem> {
        // An empty map makes keys.first() throw NoSuchElementException. Only the first entry of
        // each map is shown, while the year total sums every entry.
        return values.map {monthlySetupFees ->
            PaybackDropdownItem(
                String.format(getStringCustom(context, R.string.year), monthlySetupFees.keys.first()),
                toMoney(monthlySetupFees.values.first(), currency),
                3,
                emptyList(),
                false
            )
        }
    }

    /**
     * SumUp the monthly retainer fees and add the value to the [totalOfRetainerPayback]
     */
    fun getTotalAnnualSetupFee(sectionValues: List<Map<String, BigDecimal>>): BigDecimal {
        // An empty list returns zero and leaves the root total unchanged.
        var sumTotalOfMonthlyRetainerFee = BigDecimal(0)
        sectionValues.forEach {
            it.values.forEach { monthlyRetainerPayback ->
                sumTotalOfMonthlyRetainerFee =
                    sumTotalOfMonthlyRetainerFee.add(monthlyRetainerPayback)
            }
        }
        // Accumulates across calls and is not reset here; getListOfDropDownItems resets it
        // before building the list.
        totalOfRetainerPayback = totalOfRetainerPayback.add(sumTotalOfMonthlyRetainerFee)
        return sumTotalOfMonthlyRetainerFee
    }

    fun setListOfItems(data: Map<String, List<Map<String, BigDecimal>>>) {
        listOfItems = data
    }

    fun setCurrency(currency: String) {
        this.currency = currency
    }
}

package com.garvira.gazoo.ui.main.toolbar.home.investment.allocatedFunds

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvira.core.toMoney
import com.garvira.core.toPercent
import com.garvira.gazoo.R
import com.garvira.gazoo.utils.getStringCustom

/**
 * The manager class for the "Allocated Funds"  drop down menu
 *
 * The main function people should call in this is the *configureView* function. Once everything is configured properly with the @listOfItems
 * and @currency variables the first part is to create the list of dropdown items (this is always 2) then
 * the adapter and layout manager get configured. The level 2 items based on the first item, will need to iterate on the @listAllocatedFunds array and add 'y' number of items.
 * Each one of those 'y' items will need 4 level 3 items.
 *
 * needed:
 *  Level 1
 *   "Allocated Funds"
 *   "Non-allocated Funds"
 *   toMoney($numberHere$, currency)
 *  Level 2
 *   "Loan Name" - listAllocatedFunds.loanName
 *   toMoney($numberHere$, currency) - listAllocatedFunds.allocated
 *   listAllocatedFunds.loanKiisUrl
 *  Level 3
 *   "Loan Principle" - listAllocatedFunds.principalAmount
 *   "% Claimed" - listAllocatedFunds.assetClaimed
 *   "Asset Risk" - listAllocatedFunds.assetRisk
 *   "Probability of Default" - listAllocatedFunds.probabilityOfDefault
 *
 *   Usage:
 *      this needs to have the appropriate values filled into the listOfItems & currency objects
 *      this will need the recycler view that was inflated to call the correct configureView function
 */
class AllocatedFundsDropdownManager(private val context: Context) {
	/**
	 * Must be set through setListOfItems before configureView runs, or reading it throws
	 * UninitializedPropertyAccessException.
	 */
	private lateinit var listOfItems: AllocationObject
	/**
	 * Must be set through setCurrency before any level builder runs, because every toMoney call
	 * reads it.
	 */
	private lateinit var currency: String

	/**
	 * Parent data
	 *	"Allocated Funds"
	 * 	"Non-allocated Funds"
	 *
	 * @param recyclerViewList The recycler view that contains the list items
	 */
	fun configureView(recyclerViewList: RecyclerView) {
		// The adapter gets a freshly built list on each call, so calling configureView again
		// rebuilds the whole tree from the current listOfItems.
		val listOfDropDownItems = getListOfDropDownItems(listOfItems)
		recyclerViewList.adapter = AllocatedFundsDropdownAdapter(listOfDropDownItems, recyclerViewList.context)
		recyclerViewList.layoutManager = LinearLayoutManager(recyclerViewList.context)
	}

	/**
	 * Get the list of parent items for the dropdown component
	 *
	 * @param allocationResponse The allocations object containing all the allocated funds for each loan
	 * 	passed down to sub-components for various sub datapoints
	 *
	 * @return List The list of 2 items - the total allocated & Non allocated funds
	 */
	fun getListOfDropDownItems(allocationResponse: AllocationObject): List<AllocatedFundsDropdownItem> {
		return mutableListOf<AllocatedFundsDropdownItem>().apply {
			// Level 2 rows hang only under the allocated entry; the non-allocated entry always has
			// no children.
			val level2Items = getLevel2Items(allocationResponse.allocatedFunds)
			add(AllocatedFundsDropdownItem(
					label = getStringCustom(context, R.string.Portfolio_Investment_plan_funds_allocated_funds),
					totalAmount = allocationResponse.totalAllocatedFunds.toString().toBigDecimal().toMoney(currency),
					listLevel = 1,
					childrenList = level2Items,
					isExpanded = false
			))
			add(AllocatedFundsDropdownItem(
					label = getStringCustom(context, R.string.Portfolio_Investment_plan_funds_non_allocated_funds),
					totalAmount = allocationResponse.nonAllocatedFunds.toString().toBigDecimal().toMoney(currency),
					listLevel = 1,
					childrenList = emptyList(),
					isExpanded = false
			))
		}
	}

	/**
	 * Get the list of 2nd dropdown data points - the loan name & allocated money
	 * The items that are produced here should be about 'y' number long where 'y' is the length of @listAllocatedFunds
	 *
	 * @param listAllocatedFund The list containing all of the allocated funds for each of the loans from that level
	 *
	 * @return List The list of level 2 items
	 */
	fun getLevel2Items(listAllocatedFund: List<AllocatedFund>): List<AllocatedFundsDropdownItem> {
		// One level 2 row per fund, in list order; an empty list gives an allocated entry with
		// nothing to expand.
		return listAllocatedFund.map {
			AllocatedFundsDropdownItem(
					label = it.loanName,
					totalAmount = it.allocated.toBigDecimal().toMoney(currency),
					listLevel = 2,
					childrenList = getLevel3Items(it),
					loanKiisUrl = it.loanKiisUrl,
					isExpanded = false
			)
		}
	}

	/**
	 * Gets a list of the items that contain various data points about a specific loan
	 *  - Loan principle
	 *  - % claimed
	 *  - Asset risk
	 *  - probability of default
	 *
	 * @param fund The allocated fund individual loan item that has all the necessary internals
	 *
	 * @return List A list of all level 3 loan information
	 */
	fun getLevel3Items(fund: AllocatedFund): List<AllocatedFundsDropdownItem> {
		// Always four rows in this fixed order. Principal and probability of default may be null
		// and are passed on as null values.
		return listOf(
				getStringCustom(context, R.string.Portfolio_investment_plan_allocations_loan_principle) to fund.principalAmount?.let {
					it.toBigDecimal().toMoney(currency)
				},
				getStringCustom(context, R.string.Portfolio_investment_plan_allocations_percentage_claimed) to "${fund.assetClaimed}%",
				getStringCustom(context, R.string.Portfolio_investment_plan_allocations_asset_risk) to fund.assetRisk,
				getStringCustom(context, R.string.Portfolio_investment_plan_allocations_probability_of_default) to fund.probabilityOfDefault?.toPercent()
		).map {
			AllocatedFundsDropdownItem(
					loanDetailItem = it,
					listLevel = 3
			)
		}
	}

	fun setListOfItems(data: AllocationObject) {
		listOfItems = data
	}

	fun setCurrency(currency: String) {
		this.currency = currency
	}
}

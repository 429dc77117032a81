package com.garvira.gazoo.ui.transfers

import android.content.Context

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.garvira.gazoo.data.models.UserSession
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.getAuthHeader
import com.garvira.gazoo.data.net.managers.performAPICall
import com.garvira.gazoo.data.net.responses.BeneficiaryAccountsResponse
import com.garvira.gazoo.data.net.responses.BeneficiaryNumberValidationResponse
import com.garvira.gazoo.data.net.responses.ErrorCode
import com.garvira.gazoo.data.net.responses.TrasnferResponse
import com.garvira.gazoo.data.providers.RemoteConfig
import com.garvira.gazoo.ui.main.toolbar.settings.edit.BeneficiaryViewModel
import com.garvira.gazoo.utils.getUserPref

import java.math.BigDecimal

/**
 * Data Access Object for the transfers cycle. Exposes methods to:
 *  - Retrieve the collection of the user's linked accounts (third parties that the user can transfer funds to)
 *  - Create, edit and delete linked accounts
 *  - Validate a given account number
 *  - Request transfers to an account
 */
class TransfersDAO(private val transfersRepo: TransferRepository) {

  /**
   * Assigned only in getInstance, and only when getUserPref returns a user;
   * isTransfersFeatureEnabled reads it.
   */
  private lateinit var mUser: UserSession

  fun isTransfersFeatureEnabled(): Boolean {
    val isTransfersEnabled = RemoteConfig.getBoolean(RemoteConfig.Flag.TRANSFERS)
    val isMxEnabled = RemoteConfig.getBoolean(RemoteConfig.Flag.MX_TRANSFERS)
    return when {
      // Residents outside MX need only the TRANSFERS flag; MX residents need both TRANSFERS and
      // MX_TRANSFERS, so turning off MX_TRANSFERS hides transfers for MX users only.
      isTransfersEnabled && mUser.countryOfResidence.countryCode != "MX" -> true
      isTransfersEnabled && isMxEnabled && mUser.countryOfResidence.countryCode == "MX" -> true
      else -> false
    }
  }

  /**
   * Performs a REST call to get the collection of transfer accounts linked to the user.
   * @param page the page number
   * @param searchQuery the text used to filter the accounts
   * @param onSuccess returns the collection of accounts and a flag that indicates whether there is a
   *  next page or not.
   * @param onError called if there is an error on the call to the API
   */
  fun getAccountsList(page: Int = 0, searchQuery: String,
      onSuccess: (accounts: ArrayList<BeneficiaryViewModel>, hasNextPage: Boolean) -> Unit,
      onError: (ErrorCode?) -> Unit) {
    // Results and errors are passed straight through from the repository.
    transfersRepo.getTransferAccounts(page, searchQuery,
        onSuccess = { list, hasNext ->
          onSuccess(list, hasNext)
        },
        onError = onError)
  }

  /**
   * Performs a REST call to validate the given account number and to get details about the beneficiary.
   * @param number the account number
   * @param callback returns the response on success, or the error otherwise.
   */
  fun validateAccountNumber(number: String,
      callback: (response: BeneficiaryNumberValidationResponse?, error: ErrorCode?) -> Unit) {
    transfersRepo.validateAccountNumber(number, callback)
  }

  /**
   * Performs a REST call to add a new 3rd party account as a linked account on the platform.
   * @param number the account number
   * @param name the alias of the account
   * @param documentID the document ID, only sent if not empty
   * @param fullName the account owner's full name, only sent if not empty
   * @param callback called to indicate the result of the request, error is null if all went OK
   */
  fun requestAddBeneficiary(number: String, name: String, documentID: String, fullName: String,
      callback: (error: ErrorCode?) -> Unit) {
    transfersRepo.requestAddBeneficiary(number, name, documentID, fullName, callback)
  }

  /**
   * Perform a REST call to remove the accounts that are passed in parameter.
   * @param accounts the collection of accounts to remove
   * @param onSuccess callback to be invoked on success. Returns the number of removed records
   * @param onError callback invoked on error
   */
  fun deleteAccounts(accounts: List<String>, onSuccess: (count: Int) -> Unit, onError: (error: ErrorCode?) -> Unit) {
    transfersRepo.requestDeleteBeneficiaries(accounts, onSuccess, onError)
  }

  /**
   * Performs a REST call to edit an existing linked account on the platform.
   * @param id the ID of the beneficiary
   * @param number the account number
   * @param name the alias of the account
   * @param documentID the document ID
   * @param fullName the account owner's full name
   * @param callback called to indicate the result of the request, error is null if all went OK
   */
  fun editBeneficiary(id: String, number: String, name: String, documentID: String?, fullName: String?,
      callback: (error: ErrorCode?) -> Unit) {
    transfersRepo.editBeneficiary(id, number, name, documentID, fullName, callback)
  }

  /**
   * Performs a REST call to make a transfer request to a given beneficiary bank account.
   * @param amountToTransfer the amount as a decimal to transfer
   * @param description the description of the transfer, only sent if not empty
   * @param cvl the user's product cvl as the source of the funds
   * @param accountNumber the account number of the beneficiary that will receive the funds
   * @param investmentID the ID of the investment
   * @param callback returns the tracking number on success, or the error otherwise
   */
  fun requestTransfer(amountToTransfer: BigDecimal, description: String, cvl: String,
      accountNumber: String, investmentID: String, callback: (trackingNumber: String, error: ErrorCode?) -> Unit) {
    transfersRepo.requestTransfer(amountToTransfer, description, cvl, accountNumber, investmentID, callback)
  }

  /**
   * Interface to decouple the Transfers data access
   */
  interface TransferRepository {
    /**
     * Defaults apply only when this interface is called directly; TransfersDAO always passes both
     * values.
     */
    fun getTransferAccounts(page: Int = 0, searchQuery: String = "",
        onSuccess: (accounts: ArrayList<BeneficiaryViewModel>, hasNextPage: Boolean) -> Unit, onError: (ErrorCode?) -> Unit)

    fun requestDeleteBeneficiaries(accounts: List<String>, onSuccess: (count: Int) -> Unit, onError: (error: ErrorCode?) -> Unit)

    fun editBeneficiary(id: String, number: String, name: String, documentID: String?, fullName: String?,
        callback: (error: ErrorCode?) -> Unit)

    fun requestAddBeneficiary(number: String, name: String, documentID: String, fullName: String,
        callback: (error: ErrorCode?) -> Unit)

    fun requestTransfer(amountToTransfer: BigDecimal, description: String, cvl: String,
        accountNumber: String, investmentID: String, callback: (trackingNumber: String, error: ErrorCode?) -> Unit)

    fun validateAccountNumber(number: String,
        callback: (response: BeneficiaryNumberValidationResponse?, error: ErrorCode?) -> Unit)
  }

  /**
   * Concrete implementation that makes REST calls to the server
   */
  class RestTransferRepository(val context: Context) : TransferRepository {
    /**
     * Each call gets an auth header first, and the request is built inside its callback, so every
     * request carries a current header.
     */
    override fun getTransferAccounts(page: Int, searchQuery: String,
        onSuccess: (ArrayList<BeneficiaryViewModel>, Boolean) -> Unit, onError: (ErrorCode?) -> Unit) {
      getAuthHeader(context) { h ->
        performAPICall(context,
            call = NetworkManager.TRANSFERS.getLinkedAccounts(h, searchQuery, page, 20),
            onSucceed = { response: BeneficiaryAccountsResponse? ->
              val result = ArrayList<BeneficiaryViewModel>()
              response?.let {
                // A null response, null data or null values gives an empty list, and the callback
                // still fires.
                it.data?.let { resp ->
                  resp.values?.map { item ->
                    result.add(item.toBeneficiaryViewModel())
                  }
                }
              }
              val hasNextPage = response?.data?.hasNextPage ?: false
              onSuccess(result, hasNextPage)
            },
            onError = { onError(ErrorCode.findError(it.orEmpty())) })
      }
    }

    override fun requestDeleteBeneficiaries(accounts: List<String>, onSuccess: (count: Int) -> Unit,
        onError: (error: ErrorCode?) -> Unit) {
      val body = JsonArray()
      // Each account ID goes in as a JSON string, so the body is a plain array such as
      // ["a1","b2"].
      accounts.forEach { body.add(JsonPrimitive(it)) }

      getAuthHeader(context) { h ->
        performAPICall(context,
            call = NetworkManager.TRANSFERS.deleteBeneficiaries(h, body),
            onSucceed = { onSuccess(accounts.size) },
            onError = { onError(ErrorCode.findError(it.orEmpty())) })
      }
    }

    override fun editBeneficiary(id: String, number: String, name: String, documentID: String?, fullName: String?,
        callback: (error: ErrorCode?) -> Unit) {
      val body = JsonObject()
      body.addProperty("alias", name)
      body.addProperty("accountNumber", number)
      // Gson's addProperty stores a null String as JSON null, so an edit sends documentId and
      // fullName as explicit nulls. Creating a beneficiary instead leaves empty values out of the
      // body.
      body.addProperty("documentId", documentID)
      body.addProperty("fullName", fullName)

      getAuthHeader(context) { h ->
        performAPICall(context,
            call = NetworkManager.TRANSFERS.editBeneficiary(h, id, body),
            onSucceed = { callback(null) },
            onError = { callback(ErrorCode.findError(it.orEmpty())) })
      }
    }

    override fun validateAccountNumber(
        number: String, callback: (response: BeneficiaryNumberValidationResponse?, error: ErrorCode?) -> Unit) {

      val body = JsonObject()
      body.addProperty("accountNumber", number)

      getAuthHeader(context) { h ->
        performAPICall(context,
            call = NetworkManager.TRANSFERS.validateAccountNumber(h, body),
            onSucceed = { response: BeneficiaryNumberValidationResponse? ->
              response?.let {
                // With no error, the callback runs only when the response body is not null.
                callback(response, null)
              }
            },
            onError = { callback(null, ErrorCode.findError(it.orEmpty())) })
      }
    }

    override fun requestAddBeneficiary(number: String, name: String, documentID: String, fullName: String,
        callback: (error: ErrorCode?) -> Unit) {
      val body = JsonObject()
      body.addProperty("alias", name)
      body.addProperty("accountNumber", number)
      // Empty documentID or fullName is left out of the body rather than sent as "".
      if (documentID.isNotEmpty()) {
        body.addProperty("documentId", documentID)
      }
      if (fullName.isNotEmpty()) {
        body.addProperty("fullName", fullName)
      }

      getAuthHeader(context) { h ->
        performAPICall(context,
            call = NetworkManager.TRANSFERS.createNewBeneficiary(h, body),
            onSucceed = { callback(null) },
            onError = { callback(ErrorCode.findError(it.orEmpty())) })
      }
    }

    override fun requestTransfer(amountToTransfer: BigDecimal, description: String, cvl: String,
        accountNumber: String, investmentID: String, callback: (trackingNumber: String, error: ErrorCode?) -> Unit) {
      val body = JsonObject()
      body.addProperty("accountNumber", accountNumber)
      // The amount is sent as BigDecimal text rather than a JSON number, so its digits and scale
      // are kept: 10.50 is sent as "10.50", not 10.5.
      body.addProperty("amount", amountToTransfer.toString())
      // An empty description is left out instead of being sent as an empty externalDescription.
      if (description.isNotEmpty()) {
        body.addProperty("externalDescription", description)
      }
      getAuthHeader(context) { h ->
        performAPICall(context,
            call = NetworkManager.TRANSFERS.requestTransfer(h, cvl, investmentID, body),
            onSucceed = { response: TrasnferResponse? ->
              val trackingNumber: String = response?.let {
                // A missing response or missing data still counts as success, with "" as the
                // tracking number. The error path also passes "", so callers must check the error,
                // not the string.
                it.data?.trackingNumber ?: ""
              } ?: ""
              callback(trackingNumber, null)
            },
            onError = { callback("", ErrorCode.findError(it.orEmpty())) })
      }
    }
  }

  companion object {
    /**
     * Every call builds a new DAO backed by a new REST repository for the given context.
     */
    fun getInstance(context: Context): TransfersDAO {
      val dao = TransfersDAO(RestTransferRepository(context))
      getUserPref(context)?.let {
        dao.mUser = it
      }
      return dao
    }
  }
}

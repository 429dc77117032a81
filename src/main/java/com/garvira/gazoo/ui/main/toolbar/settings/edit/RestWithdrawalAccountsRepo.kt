/*
 * Loads and deletes the user's withdrawal accounts through the profile-banks API, serving as a
 * LinkedAccountsRepo. Each call first asks getAuthHeader for the auth value and then passes the
 * request to performAPICall with a success lambda and an error lambda. Errors are turned into an
 * ErrorCode via findError. The user session is read from preferences when the object is built.
 */
package com.garvira.gazoo.ui.main.toolbar.settings.edit

import android.content.Context
import com.google.gson.JsonArray
import com.google.gson.JsonPrimitive
import com.garvira.gazoo.data.models.UserSession
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.getAuthHeader
import com.garvira.gazoo.data.net.managers.performAPICall
import com.garvira.gazoo.data.net.responses.ErrorCode
import com.garvira.gazoo.utils.getUserPref

class RestWithdrawalAccountsRepo(val context: Context) : LinkedAccountsRepo {

    lateinit var mUser: UserSession

    init {
        getUserPref(context)?.let { mUser = it }
    }

    override fun getDepositAccounts(callback: (List<BeneficiaryViewModel>) -> Unit) {
        TODO("Not yet implemented")
    }

    override fun getWithdrawalAccounts(page: Int, searchQuery:String, onSuccess: (ArrayList<BeneficiaryViewModel>,hasNextPage:Boolean) -> Unit, onError: (ErrorCode) -> Unit) {
        // Blank or whitespace-only search text is passed as null rather than as the raw string.
        val query = if (searchQuery.isNotBlank()) searchQuery else null

        // The request is built inside this callback because it needs the auth value that
        // getAuthHeader hands in.
        getAuthHeader(context) { auth ->
            performAPICall(context, NetworkManager.PROFILE_BANKS.getWithdrawalAccounts(auth, query,page, 20),
                {
                    if(it != null)
                    // Each returned value is mapped to a BeneficiaryViewModel and wrapped in an
                    // ArrayList, together with the server's hasNextPage flag. Pages are requested
                    // 20 at a time.
                    onSuccess(ArrayList(it.data.values.map { it.toBeneficiaryViewModel() }), it.data.hasNextPage)
                },
                {
                    onError(ErrorCode.findError(it!!))
                })
        }
    }

    override fun requestDeleteAccounts(
        accounts: List<String>,
        onSuccess: (Int) -> Unit,
        onError: (ErrorCode) -> Unit
    ) {
        // Wraps each id string as a JSON primitive, so ids a and b become ["a","b"].
        val accountsIds = JsonArray().apply {
            accounts.forEach {
                add(JsonPrimitive(it))
            }
        }

        getAuthHeader(context) { auth ->
            performAPICall(context,NetworkManager.PROFILE_BANKS.deleteAccounts(auth,accountsIds),{
                // Reports how many ids were sent, not a count taken from the response.
                onSuccess(accounts.size)
            },{
                onError(ErrorCode.findError(it!!))
            })
        }
    }

}

/*
 * Success callback for the linked-accounts request: all its UI and state changes run on the UI
 * thread. With one or more accounts it sets the linked flag, shows the list frame and dismisses
 * the loading dialog, then either opens the automatic flow or stores and shows the list. With
 * none, the automatic flow is opened when requested; otherwise the flag is cleared, the
 * add-provider frame shown and the dialog dismissed. A null response does nothing.
 */
package com.garvira.gazoo.ui.main.toolbar.otherservices

import android.util.Log
import android.view.View
import com.garvira.gazoo.data.models.ResponseWealReaderLinkedAccount

internal class WealtReaderLinkedAccountsSuccess(
    private val owner: FAnotherServicesMain
) : Function1<ResponseWealReaderLinkedAccount?, Unit> {

    override operator fun invoke(wealtReaderLinkedAccounts: ResponseWealReaderLinkedAccount?) {
        wealtReaderLinkedAccounts?.let { observer ->

            Log.d("response", "getWealtReaderLinkedAccounts: " + wealtReaderLinkedAccounts)

            // An empty data list takes the else branch; for example 2 accounts take this branch
            // and set isUserHaveLinkedProvider to true.
            if (wealtReaderLinkedAccounts.data.size >= 1) {
                //user have linked provider/s
                owner.requireActivity().runOnUiThread {

                    owner.isUserHaveLinkedProvider = true

                    owner.binding.apply {
                        frameListRecycler.visibility = View.VISIBLE
                        frameAddNewProvider.visibility = View.GONE
                    }

                    if (owner.alertDialogLoadingInit.isShowing) {
                        owner.alertDialogLoadingInit.dismiss()
                    }

                    if (owner.openAutomaticWR) {
                        owner.openWRAutomatic(wealtReaderLinkedAccounts.data)
                    } else {
                        owner.listProviders = wealtReaderLinkedAccounts.data
                        owner.initRecycler(owner.listProviders)
                    }

                }
            } else {
                //user not have linked provider/s
                owner.requireActivity().runOnUiThread {

                    // In this branch the automatic flow gets the empty list, and the flag, frames
                    // and loading dialog are left untouched.
                    if (owner.openAutomaticWR) {
                        owner.openWRAutomatic(wealtReaderLinkedAccounts.data)
                    } else {
                        owner.isUserHaveLinkedProvider = false

                        owner.binding.apply {
                            frameListRecycler.visibility = View.GONE
                            frameAddNewProvider.visibility = View.VISIBLE
                        }

                        if (owner.alertDialogLoadingInit.isShowing) {
                            owner.alertDialogLoadingInit.dismiss()
                        }
                    }


                }
            }
        }
    }
}

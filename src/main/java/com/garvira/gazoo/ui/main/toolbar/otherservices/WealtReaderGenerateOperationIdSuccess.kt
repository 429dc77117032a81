/*
 * Success callback for the operation-ID request: it stores the returned operation ID, status and
 * converted entities on the owner, then chains into the linked-accounts request. A null response
 * or null data does nothing, so the loading dialog stays as it is.
 */
package com.garvira.gazoo.ui.main.toolbar.otherservices

import android.util.Log
import com.garvira.gazoo.data.models.ResponseOperationId

internal class WealtReaderGenerateOperationIdSuccess(
    private val owner: FAnotherServicesMain
) : Function1<ResponseOperationId?, Unit> {

    override operator fun invoke(wealtReaderOperationId: ResponseOperationId?) {
        wealtReaderOperationId?.let { observer ->
            observer.data?.let { data ->

                Log.d("response", "operation ID: " + wealtReaderOperationId.data?.operationId)
                Log.d("response", "userAccountId: " + wealtReaderOperationId.data?.userAccountId)
                Log.d("response", "status: " + wealtReaderOperationId.data?.status)

                owner.operationId = data.operationId
                owner.status = data.status

                //convert entities to array
                owner.entities = owner.convertArrayListToArray(data.entities)


                // Called last, after operationId, status and entities are stored on the owner.
                owner.getWealtReaderLinkedAccounts()

            }
        }


    }
}

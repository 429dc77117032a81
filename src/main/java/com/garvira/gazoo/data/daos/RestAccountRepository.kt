/*
 * Fetches a yearly tax report over the network and copies its PDF bytes into a caller-supplied
 * stream, reporting back through callbacks. An auth header is obtained first, and the API call is
 * made with it. The response body is copied on a background thread, and the outcome callback is
 * posted to the UI thread. Server error text is mapped to ErrorCode values.
 */
package com.garvira.gazoo.data.daos

import android.content.Context
import android.net.Uri
import com.garvira.gazoo.data.net.managers.NetworkManager
import com.garvira.gazoo.data.net.managers.getAuthHeader
import com.garvira.gazoo.data.net.managers.performAPICall
import com.garvira.gazoo.data.net.responses.ErrorCode
import com.garvira.gazoo.utils.FileUtils
import java.io.OutputStream
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class RestAccountRepository(
    val context : Context
) : AccountRepository {

    override fun getTaxReport(
        year: Int,
        cvl: String,
        fileStream: OutputStream,
        uri: Uri,
        onSucceed: (Uri) -> Unit,
        onError: (ErrorCode) -> Unit
    ) {

        getAuthHeader(context, false, { headerAuth ->

            performAPICall(

                context,

                NetworkManager.USER_DOCUMENTS.taxReport(headerAuth, cvl, year), { responseBody ->

                    doAsync {

                        val inputStream = responseBody?.byteStream()
                        // A null body gives a size of 0L rather than failing here.
                        val inputStreamSize = responseBody?.contentLength() ?: 0L

                        // A null result from the save is reported as NOT_FOUND, not as a network
                        // error.
                        FileUtils.savePdfStreamToStream(context, inputStream, fileStream, inputStreamSize, uri)?.let {

                            uiThread { onSucceed(it) }

                        } ?: uiThread { onError(ErrorCode.NOT_FOUND) }

                    }

                }, errorParser(onError)

            )

        })

    }

    private fun errorParser(onError: (ErrorCode) -> Unit): (String?) -> Unit = {

        onError(ErrorCode.findError(it))

    }

    companion object {
        fun getInstance(context: Context) = RestAccountRepository(context)
    }

}

/*
 * Fetches one fixed PDF path through a mock Retrofit service and saves it for the caller. The
 * response body is copied to the given output stream on a background thread. The resulting URI, or
 * an error code, is then handed back on the UI thread. The saved file's URI reaches onSucceed, and
 * failures reach onError.
 */
package com.garvira.gazoo.data.daos

import android.content.Context
import android.net.Uri
import com.garvira.gazoo.data.mock.MockServiceGenerator
import com.garvira.gazoo.data.net.responses.ErrorCode
import com.garvira.gazoo.utils.FileUtils
import java.io.OutputStream
import okhttp3.ResponseBody
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET

class MockAccountRepository(val context: Context) : AccountRepository {

    companion object {
        /**
         * Each call builds a new repository; no instance is cached.
         */
        fun getInstance(context: Context): MockAccountRepository {
            return MockAccountRepository(context)
        }
    }

    interface PDF {
        @GET("WAI/ER/tests/xhtml/testfiles/resources/pdf/dummy.pdf")
        fun taxReport(): Call<ResponseBody>
    }

    override fun getTaxReport(
        year: Int,
        cvl: String,
        fileStream: OutputStream,
        uri: Uri,
        onSucceed: (Uri) -> Unit,
        onError: (ErrorCode) -> Unit
    ) {

        val service = MockServiceGenerator.createServiceForPDF(PDF::class.java)

        val call = service.taxReport()

        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // Copying the stream happens off the main thread, and only the callbacks run via
                // uiThread.
                doAsync {
                    val inputStream= response.body()?.byteStream()
                    // With no body, the length passed on is 0.
                    val length=response.body()?.contentLength() ?: 0
                    val newFileUri = FileUtils.savePdfStreamToStream(context, inputStream, fileStream, length, uri)
                    uiThread {
                        // A null URI from savePdfStreamToStream is reported as NOT_FOUND.
                        if(newFileUri!=null)
                            onSucceed(newFileUri)
                        else
                            onError(ErrorCode.NOT_FOUND)
                    }
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // Network failures also map to NOT_FOUND, so callers cannot tell them apart from a
                // failed save.
                onError(ErrorCode.NOT_FOUND)
            }
        })
    }
}

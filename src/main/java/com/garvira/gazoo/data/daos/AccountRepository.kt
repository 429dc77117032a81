/*
 * Declares the one operation AccountDAO delegates to: fetching a tax report and reporting its
 * result through callbacks.
 */
package com.garvira.gazoo.data.daos

import android.net.Uri
import com.garvira.gazoo.data.net.responses.ErrorCode
import java.io.OutputStream

interface AccountRepository {
    fun getTaxReport(year: Int, cvl: String, fileStream: OutputStream, uri: Uri, onSucceed: (Uri) -> Unit, onError: (ErrorCode) -> Unit)
}

/*
 * OkHttp interceptor that rebuilds each outgoing request with fixed application headers, the
 * device SDK level and the manufacturer and model, then passes it down the chain.
 */
package com.garvira.gazoo.data.net.managers

import android.os.Build
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor: Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
        // addHeader appends rather than replaces, so a request that already carries one of these
        // names ends up with two values.
        val builder = request.newBuilder()
                .addHeader("X-APPLICATION-NAME", "gazoo")
                .addHeader("X-APPLICATION-VERSION", "1.7.4")
                .addHeader("X-PLATFORM-VERSION", Build.VERSION.SDK_INT.toString())
                .addHeader("USER-AGENT", Build.MANUFACTURER + " " + Build.MODEL)
                .addHeader("source-identifier", "TSC")

        return chain.proceed(builder.build())
    }

}

/*
 * Volley POST request that sends a JSON body with headers supplied by the caller.
 */
package com.garvira.gazoo.ui.main.toolbar.home.marketplace

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import org.json.JSONObject

class QuizzJsonObjectRequest(url: String,
                             jsonRequest: JSONObject,
                             private val header: Map<String, String>,
                             listener: Response.Listener<JSONObject>?,
                             errorListener: Response.ErrorListener?)
    : JsonObjectRequest(Request.Method.POST, url, jsonRequest, listener, errorListener) {

    /**
     * This override replaces Volley's default header map, so each header must already be in the
     * map when the request is built, because the same map instance is returned on every call.
     */
    override fun getHeaders(): Map<String, String> {
        return header
    }

}

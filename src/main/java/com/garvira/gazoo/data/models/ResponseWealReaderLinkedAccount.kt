/*
 * Models a response carrying a mutable ArrayList of Data entries and one Meta block.
 */
package com.garvira.gazoo.data.models

import java.util.ArrayList

data class ResponseWealReaderLinkedAccount(
    val data: ArrayList<Data>,
    val meta: Meta
)

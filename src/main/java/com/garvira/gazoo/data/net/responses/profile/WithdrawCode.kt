/*
 * Wraps the tracking number of a withdrawal, which may be null.
 */
package com.garvira.gazoo.data.net.responses.profile

import java.io.Serializable

class WithdrawCode(val trackingNumber: String?) : Serializable

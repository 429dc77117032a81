/*
 * Pairs response metadata with a withdrawal's tracking-number payload.
 */
package com.garvira.gazoo.data.net.responses.profile

import com.garvira.gazoo.data.net.responses.MetaData
import java.io.Serializable

/**
 * The data property is a var, so it can be replaced after parsing.
 */
class WithdrawCompletedResponse(val meta: MetaData, var data: WithdrawCode) : Serializable

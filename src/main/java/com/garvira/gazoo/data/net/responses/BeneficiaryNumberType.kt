package com.garvira.gazoo.data.net.responses

import java.io.Serializable

/**
 *  Represents the format in which the beneficiary number is represented
 */
enum class BeneficiaryNumberType : Serializable {
    /**
     * NOT_IDENTIFIED covers numbers that match neither CLABE nor CVL.
     */
    CLABE, CVL, NOT_IDENTIFIED
}

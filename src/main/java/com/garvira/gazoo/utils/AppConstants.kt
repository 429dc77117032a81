/*
 * Holds environment names and a key as compile-time string constants.
 */
package com.garvira.gazoo.utils

/**
 * Environment names and keys
 */
object AppConstants {
    const val PROD_ENVIRONMENT = "production"
    const val DEV_ENVIRONMENT = "dev"
    const val UAT_ENVIRONMENT = "uat"
    const val PROD_KEY = "prod"
}

/*
 * Builds the web address of a legal PDF (privacy policy or terms and conditions) from a product, a
 * language code and a flag that selects the Mexico path.
 */
package com.garvira.gazoo.utils

import com.garvira.gazoo.data.models.Investment

object GazooUrlUtils {

    fun getPrivacyLinkByProduct(userLanguage: String, product: Investment.IbanProduct, isMx: Boolean): String =
        if (isMx) {
            // In the Mexico branch, iban_account gets one fixed Spanish file and ignores
            // userLanguage; other products use the product name and userLanguage.
            if (product === Investment.IbanProduct.iban_account)
                "https://static.finapp.example/legal/mx/privacy_policy_mx_es.pdf"
            else
                "https://static.finapp.example/legal/mx/${product.name}-privacy-policy-$userLanguage.pdf"

        } else {
            "https://static.finapp.example/legal/${product.name}-privacy-policy-$userLanguage.pdf"
        }

    fun getTermsLinkByProduct(userLanguage: String, product: Investment.IbanProduct, isMx: Boolean): String =
        if (isMx) {
            if (product === Investment.IbanProduct.iban_account)
                "https://static.finapp.example/legal/mx/terms_and_conditions_mx_es.pdf"
            else
                "https://static.finapp.example/legal/mx/${product.name}-terms-and-conditions-$userLanguage.pdf"
        } else
            "https://static.finapp.example/legal/${product.name}-terms-and-conditions-$userLanguage.pdf"

    /**
     * Card terms have no product part; isMx only adds the Mexico folder.
     */
    fun getTermsLinkForCard(userLanguage: String, isMx: Boolean) = if (isMx) "https://static.finapp.example/legal/mx/card-terms-and-conditions-$userLanguage.pdf"
    else "https://static.finapp.example/legal/card-terms-and-conditions-$userLanguage.pdf"
}

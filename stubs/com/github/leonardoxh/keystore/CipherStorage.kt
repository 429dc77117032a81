// Stand-in for com.github.leonardoxh.keystore.CipherStorage: secrets kept encrypted under a name.
package com.github.leonardoxh.keystore

interface CipherStorage {
    fun encrypt(alias: String, value: String)

    /** The value stored under [alias], or null when there is none or it can no longer be decrypted. */
    fun decrypt(alias: String): String?

    fun removeKey(alias: String)
}

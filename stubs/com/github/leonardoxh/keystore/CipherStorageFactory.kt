// Stand-in for com.github.leonardoxh.keystore.CipherStorageFactory: gives a CipherStorage that keeps values AES-GCM
// encrypted (javax.crypto) in private SharedPreferences, with the key in the app's private no-backup storage
// (there is no AndroidKeyStore off a device).
package com.github.leonardoxh.keystore

import android.content.Context
import android.util.Base64
import java.io.File
import java.security.GeneralSecurityException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

object CipherStorageFactory {
    @JvmStatic
    fun newInstance(context: Context): CipherStorage = AesCipherStorage(context.applicationContext)
}

private class AesCipherStorage(private val context: Context) : CipherStorage {
    private val prefs get() = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    private fun key(): SecretKey = synchronized(AesCipherStorage::class.java) {
        val file = File(context.noBackupFilesDir, KEY_FILE)
        if (file.exists()) {
            SecretKeySpec(file.readBytes(), "AES")
        } else {
            KeyGenerator.getInstance("AES").apply { init(256) }.generateKey().also { file.writeBytes(it.encoded) }
        }
    }

    override fun encrypt(alias: String, value: String) {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key())
        val stored = cipher.iv + cipher.doFinal(value.toByteArray(Charsets.UTF_8))
        prefs.edit().putString(alias, Base64.encodeToString(stored, Base64.NO_WRAP)).apply()
    }

    override fun decrypt(alias: String): String? {
        val stored = Base64.decode(prefs.getString(alias, null) ?: return null, Base64.NO_WRAP)
        return try {
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, key(), GCMParameterSpec(TAG_BITS, stored, 0, IV_SIZE))
            String(cipher.doFinal(stored, IV_SIZE, stored.size - IV_SIZE), Charsets.UTF_8)
        } catch (e: GeneralSecurityException) {
            null
        }
    }

    override fun removeKey(alias: String) {
        prefs.edit().remove(alias).apply()
    }

    companion object {
        const val PREFS_NAME = "cipher_storage"
        const val KEY_FILE = "cipher_storage.key"
        const val TRANSFORMATION = "AES/GCM/NoPadding"
        const val IV_SIZE = 12
        const val TAG_BITS = 128
    }
}

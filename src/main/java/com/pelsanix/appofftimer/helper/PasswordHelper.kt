/*
 * Hashes text with SHA-256 and checks it against the hash stored under the password key.
 */
package com.pelsanix.appofftimer.helper

import com.pelsanix.appofftimer.api.StoreApi
import java.security.MessageDigest
import javax.inject.Inject

class PasswordHelper @Inject constructor(private val storeApi: StoreApi) {
    private val hashFunc = "SHA-256"

    fun hashing(info: String): String {
        val digest = MessageDigest.getInstance(hashFunc)
        val bytes = digest.digest(info.toByteArray())
        // Each byte is rendered as two lowercase hex digits, giving a 64-character string.
        return bytes.joinToString("") { "%02x".format(it) }
    }

    fun validate(info: String): Boolean {
        val hashed = hashing(info)
        return storeApi.get("password", "") == hashed
    }
}

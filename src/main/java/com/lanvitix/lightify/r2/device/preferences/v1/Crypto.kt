/*
 * Turns strings into hex-encoded password-based ciphertext and back, for storing values as text.
 * One lazily created shared instance builds an encrypt cipher and a decrypt cipher from the same
 * derived key and parameters, so the output of encrypt is the input for decrypt. Each call
 * converts through UTF-8 bytes, runs the cipher, then hex-encodes or hex-decodes with two
 * lowercase digits per byte. Caught cipher errors are logged, and the input string is returned
 * unchanged.
 */
package com.lanvitix.lightify.r2.device.preferences.v1

import android.text.TextUtils
import android.util.Log

import java.io.IOException
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.PBEParameterSpec

/**
 * Encrypt and decrypt data
 */
class Crypto private constructor(password: String) {
    private val SALT = byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0)
    private var encoderPBECipher: Cipher? = null
    private var decoderPBECipher: Cipher? = null

    init {
        try {
            val keySpec = PBEKeySpec(password.toCharArray())
            val keyFactory = SecretKeyFactory.getInstance("PBEWithMD5AndDES")
            val key = keyFactory.generateSecret(keySpec)
            // Both ciphers share this parameter spec with an iteration count of 20; changing the
            // salt or the count makes previously stored values undecryptable.
            val ps = PBEParameterSpec(SALT, 20)
            encoderPBECipher = Cipher.getInstance(key.algorithm)
            decoderPBECipher = Cipher.getInstance(key.algorithm)
            encoderPBECipher!!.init(Cipher.ENCRYPT_MODE, key, ps)
            decoderPBECipher!!.init(Cipher.DECRYPT_MODE, key, ps)
        } catch (e: NoSuchAlgorithmException) {
            Log.e("Lightify V2", e.localizedMessage, e)
        } catch (e: InvalidKeySpecException) {
            Log.e("Lightify V2", e.localizedMessage, e)
        } catch (e: NoSuchPaddingException) {
            Log.e("Lightify V2", e.localizedMessage, e)
        } catch (e: InvalidKeyException) {
            Log.e("Lightify V2", e.localizedMessage, e)
        } catch (e: InvalidAlgorithmParameterException) {
            Log.e("Lightify V2", e.localizedMessage, e)
        }

    }

    /**
     * Synchronized because both ciphers are shared fields and doFinal resets them for reuse; an
     * empty input is returned as is without encrypting.
     */
    @Synchronized
    fun encrypt(property: String): String? {
        var encodedStr: String? = property
        try {
            if (!TextUtils.isEmpty(property)) {
                val utf8 = Charset.forName("UTF-8")
                val `in` = property.toByteArray(utf8)
                val out = encoderPBECipher!!.doFinal(`in`)
                encodedStr = hexEncode(out)
            }
        } catch (e: IllegalBlockSizeException) {
            Log.e("Lightify V2", e.localizedMessage, e)
        } catch (e: BadPaddingException) {
            Log.e("Lightify V2", e.localizedMessage, e)
        } catch (e: UnsupportedEncodingException) {
            Log.e("Lightify V2", e.localizedMessage, e)
        }

        return encodedStr
    }

    private fun hexEncode(`in`: ByteArray): String? {
        return bytesToHex(`in`)
    }

    /**
     * Inverse of encrypt: hex text becomes bytes, is decrypted and read as UTF-8; empty input and
     * caught failures return the argument unchanged, so a caller cannot tell plain text from a
     * failed decrypt.
     */
    @Synchronized
    fun decrypt(property: String): String? {
        var decodedStr: String? = property
        try {
            if (!TextUtils.isEmpty(property)) {
                val `in` = hexDecode(property)
                val utf8 = Charset.forName("UTF-8")
                val out = decoderPBECipher!!.doFinal(`in`!!)
                decodedStr = String(out, utf8)
            }
        } catch (e: UnsupportedEncodingException) {
            Log.e("Lightify V2", e.localizedMessage, e)
        } catch (e: IllegalBlockSizeException) {
            Log.e("Lightify V2", e.localizedMessage, e)
        } catch (e: BadPaddingException) {
            Log.e("Lightify V2", e.localizedMessage, e)
        } catch (e: IOException) {
            Log.e("Lightify V2", e.localizedMessage, e)
        }

        return decodedStr
    }

    @Throws(IOException::class)
    private fun hexDecode(property: String): ByteArray? {
        return hexToBytes(property)
    }

    // basic conversion methods
    private fun bytesToHex(data: ByteArray?): String? {
        if (data == null) return null

        var str: String? = ""
        for (i in data.indices) {
            // Masking with 0xFF turns a negative byte into 0..255, e.g. byte -1 becomes 255,
            // printed as "ff"; values below 0x10 get a leading zero, so 5 becomes "05" and every
            // byte takes two characters.
            val unsignedByte = data[i].toInt() and 0xFF

            if (unsignedByte < 0x10) {
                str += "0" + Integer.toHexString(unsignedByte)
            } else {
                str += Integer.toHexString(unsignedByte)
            }
        }
        return str
    }

    private fun hexToBytes(str: String?): ByteArray? {
        var bytes: ByteArray? = null
        if (str != null && str.length >= 2) {
            // Each pair of characters becomes one byte, e.g. "0aff" gives 10 and 255 (stored as
            // -1); an odd trailing character is ignored, and strings shorter than two characters
            // give null.
            bytes = ByteArray(str.length / 2)
            for (i in bytes.indices) {
                val subStr = str.substring(2 * i, 2 * i + 2)
                bytes[i] = Integer.parseInt(subStr, 16).toByte()
            }
        }
        return bytes
    }

    companion object {
        /**
         * Lazily created in getInstance, whose synchronization means at most one instance is ever
         * built.
         */
        private var cryptoInstance: Crypto? = null

        /**
         * Get an instance of crypto
         */
        @Synchronized
        fun getInstance(): Crypto {
            if (cryptoInstance == null) {
                cryptoInstance = Crypto("PASSWORD_PLACEHOLDER")
            }
            return cryptoInstance!!

        }

    }


}

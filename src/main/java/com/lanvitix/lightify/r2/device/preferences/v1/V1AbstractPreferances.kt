/*
 * Wraps one SharedPreferences file, named by the subclass, with typed getters and setters in two
 * flavours: plain ones that store native types, and encrypted ones that store every value as a
 * Crypto-encrypted string. initPreferences must run before any other call, since every method
 * dereferences the preferences and editor it sets up. Every write commits immediately. Values must
 * be read back with the matching flavour: an encrypted int is a string on disk, so getPlainInt
 * cannot read it.
 */
package com.lanvitix.lightify.r2.device.preferences.v1

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

import java.util.ArrayList

abstract class V1AbstractPreferances {

    protected var mSettings: SharedPreferences? = null
    protected var mEditor: SharedPreferences.Editor? = null
    protected abstract fun getFileName(): String?

    fun initPreferences(appContext: Context) {
        // Only the first call opens the file; later calls keep the existing settings and editor.
        if (mSettings == null || mEditor == null) {
            mSettings = appContext.getSharedPreferences(getFileName(), Context.MODE_PRIVATE)
            mEditor = mSettings?.edit()
        }
    }

    /**
     * Rewrites every entry, except keys in ignoreFieldsList, as an encrypted string of its
     * toString. For example, a plain int 7 becomes the encryption of "7" and is then readable with
     * getInt. A null list means no key is skipped.
     */
    fun onUpgrade(ignoreFieldsList: ArrayList<String>?) {
        val allEntries = mSettings!!.all
        if (allEntries != null) {
            for ((key, value) in allEntries) {
                    if (ignoreFieldsList != null && ignoreFieldsList.contains(key)) {
                    continue
                } else {
                    setString(key, value.toString())
                }

            }
        }

    }

    /**
     * Set an integer value for the given key with plain text.
     * @param key Key
     * *
     * @param value Integer value to store
     */
    fun setPlainInt(key: String, value: Int) {
        // commit writes synchronously, so the value is on disk when the method returns.
        mEditor!!.putInt(key, value)
        mEditor!!.commit()
    }

    /**
     * Set a long for the given key with plain text.
     * @param key Key
     * *
     * @param value Long value to store
     */
    fun setPlainLong(key: String, value: Long) {
        mEditor!!.putLong(key, value)
        mEditor!!.commit()
    }

    /**
     * Set a string for the given key with plain text.
     * @param key Key
     * *
     * @param value String value to store
     */
    fun setPlainString(key: String, value: String) {
        mEditor!!.putString(key, value)
        mEditor!!.commit()
    }

    /**
     * Set a boolean for the given key with plain text.
     * @param key Key
     * *
     * @param value Boolean value to store
     */
    fun setPlainBoolean(key: String, value: Boolean) {
        mEditor!!.putBoolean(key, value)
        mEditor!!.commit()
    }

    /**
     * Set an integer value for the given key.
     * @param key Key
     * *
     * @param value Integer value to store
     */
    fun setInt(key: String, value: Int) {
        // Encrypted setters store the value's text form as an encrypted string, whatever its type.
        mEditor!!.putString(key, Crypto.getInstance().encrypt(value.toString()))
        mEditor!!.commit()
    }

    /**
     * Set a long for the given key.
     * @param key Key
     * *
     * @param value Long value to store
     */
    fun setLong(key: String, value: Long) {
        mEditor!!.putString(key, Crypto.getInstance().encrypt(value.toString()))
        mEditor!!.commit()
    }

    /**
     * Set a string for the given key.
     * @param key Key
     * *
     * @param value String value to store
     */
    fun setString(key: String, value: String) {

        mEditor!!.putString(key, Crypto.getInstance().encrypt(value))
        mEditor!!.commit()
    }

    /**
     * Set a boolean for the given key.
     * @param key Key
     * *
     * @param value Boolean value to store
     */
    fun setBoolean(key: String, value: Boolean) {
        mEditor!!.putString(key, Crypto.getInstance().encrypt(value.toString()))
        mEditor!!.commit()
    }

    fun getPlainString(key: String, defValue: String): String? {
        return mSettings!!.getString(key, defValue)
    }

    fun getPlainInt(key: String, defValue: Int): Int {
        return mSettings!!.getInt(key, defValue)
    }

    fun getPlainLong(key: String, defValue: Long): Long {
        return mSettings!!.getLong(key, defValue)
    }

    fun getPlainBoolean(key: String, defValue: Boolean): Boolean {
        return mSettings!!.getBoolean(key, defValue)
    }

    fun getString(key: String, defValue: String): String {
        var out: String? = defValue
        // A null default here tells a missing key, which returns defValue, apart from a stored
        // value; a stored value whose decryption yields null becomes an empty string.
        val plainTxt = mSettings!!.getString(key, null)
        if (plainTxt != null) {
            out = Crypto.getInstance().decrypt(plainTxt)
            if (out == null) {
                out = ""
            }
        }
        return out ?: ""
    }

    fun getInt(key: String, defValue: Int): Int {
        var out: Int = defValue
        val plainTxt = mSettings!!.getString(key, null)
        if (plainTxt != null) {
            // An empty decrypted string falls back to defValue; text that is not a number, such as
            // an undecryptable value returned as is, makes toInt throw NumberFormatException.
            out = Crypto.getInstance().decrypt(plainTxt)?.ifEmpty { null }?.toInt() ?: defValue
        }

        return out
    }

    fun getLong(key: String, defValue: Long): Long {
        var out: Long = defValue
        val plainTxt = mSettings!!.getString(key, null)
        if (plainTxt != null) {
            out = Crypto.getInstance().decrypt(plainTxt)?.ifEmpty { null }?.toLong() ?: defValue
        }

        return out
    }

    fun getBoolean(key: String, defValue: Boolean): Boolean {
        var out: Boolean = defValue
        val plainTxt = mSettings!!.getString(key, null)
        if (plainTxt != null) {
            // Boolean.valueOf yields true only for "true" in any case, so anything else, including
            // a null decryption, reads as false rather than defValue.
            out = java.lang.Boolean.valueOf(Crypto.getInstance().decrypt(plainTxt))
        }
        return out
    }

    fun clearKey(key: String) {
        mEditor!!.remove(key).commit()
    }

    fun clearAll() {
        mEditor!!.clear().commit()
    }

    /**
     * Logs each value as stored, so encrypted entries appear in their hex form.
     */
    fun printAll() {
        val allEntries = mSettings!!.all
        if (allEntries != null) {
            for ((key, value) in allEntries) {
                    Log.d("Lightify V2", getFileName() + "map values " + key + ": " + value.toString())

            }

        }
    }

}

/*
 * Wraps one private SharedPreferences file. initContext must run before any put, get or remove,
 * since sp is lateinit and reading it earlier throws. The runtime type of the value picks the
 * typed setter or getter, so get must be given a default of the same type as the stored value.
 */
package com.sw.basiclib.utils

import android.content.Context
import android.content.SharedPreferences

/** Key-value preferences of the app in one SharedPreferences file. */
object SPUtils {
    private const val FILE_NAME = "share_data"
    private lateinit var sp: SharedPreferences

    @JvmStatic
    fun initContext(context: Context) {
        sp = context.applicationContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
    }

    @JvmStatic
    fun put(key: String, value: Any) {
        val editor = sp.edit()
        when (value) {
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        // apply writes to disk in the background, but get sees the new value at once.
        editor.apply()
    }

    @JvmStatic
    operator fun get(key: String, defaultValue: Any): Any {
        return when (defaultValue) {
            is String -> sp.getString(key, defaultValue) ?: defaultValue
            is Int -> sp.getInt(key, defaultValue)
            is Boolean -> sp.getBoolean(key, defaultValue)
            is Long -> sp.getLong(key, defaultValue)
            is Float -> sp.getFloat(key, defaultValue)
            else -> sp.getString(key, defaultValue.toString()) ?: defaultValue
        }
    }

    @JvmStatic
    fun remove(key: String) {
        sp.edit().remove(key).apply()
    }
}

/*
 * Reads and writes two app settings in private SharedPreferences: a Boolean flag and the LED
 * config, which is stored as Gson JSON.
 */
package com.tech.ledscreen.cache

import android.content.Context
import com.google.gson.Gson
import com.tech.ledscreen.MyApp
import com.tech.ledscreen.model.LedConfig

/**
 * Settings kept in SharedPreferences. Each read of ledConfig gives a new copy of the saved config,
 * which is saved again only by assigning it.
 */
object AppCache {
    private val gson = Gson()
    /**
     * This is a getter, so every access gets the preferences again through MyApp.mContext, and
     * using AppCache before MyApp.onCreate throws.
     */
    private val prefs get() = MyApp.mContext.getSharedPreferences("app_cache", Context.MODE_PRIVATE)

    var agreePrivacyAgreement: Boolean
        get() = prefs.getBoolean("agree_privacy_agreement", false)
        set(value) = prefs.edit().putBoolean("agree_privacy_agreement", value).apply()

    /**
     * When the key is missing, the read gives a default LedConfig(). Writes use apply(), so the
     * next read sees the new value at once while the disk write happens later.
     */
    var ledConfig: LedConfig
        get() = prefs.getString("led_config", null)?.let { gson.fromJson(it, LedConfig::class.java) } ?: LedConfig()
        set(value) = prefs.edit().putString("led_config", gson.toJson(value)).apply()
}

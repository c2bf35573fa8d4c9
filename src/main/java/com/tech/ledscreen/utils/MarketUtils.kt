/*
 * Opens an app store page through a market: URI.
 */
package com.tech.ledscreen.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

object MarketUtils {
    /**
     * Opens the app store's page of the given package.
     */
    fun startMarket(context: Context, packageName: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
        // NEW_TASK lets the call start the store from a context that is not an activity, such as
        // the application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}

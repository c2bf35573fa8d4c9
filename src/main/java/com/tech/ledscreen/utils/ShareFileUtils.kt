/*
 * Shares a text string through the system chooser, titled with the app's label. shareUrl skips
 * null or empty input, installs a VM policy, then starts an ACTION_SEND text/plain intent.
 * getAppName resolves the application label resource.
 */
package com.tech.ledscreen.utils

import android.content.Context
import android.content.Intent
import android.os.StrictMode
import android.text.TextUtils
import com.tech.ledscreen.MyApp

object ShareFileUtils {

    fun shareUrl(context: Context, path: String?) {
        if (TextUtils.isEmpty(path)) {
            return
        } else {
            checkFileUriExposure()
            val intent: Intent = Intent(Intent.ACTION_SEND)
            intent.putExtra(Intent.EXTRA_TEXT, path)
            intent.type = "text/plain"
            // The chooser title comes from MyApp.mContext, not from the passed context.
            context.startActivity(Intent.createChooser(intent, getAppName(MyApp.mContext)))
        }
    }

    private fun checkFileUriExposure() {
        val builder: StrictMode.VmPolicy.Builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        builder.detectFileUriExposure()
    }

    fun getAppName(context: Context): String {
        try {
            val packageManager = context.packageManager
            val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
            // If applicationInfo is null, the !! throws; that error, like a missing package or
            // resource, ends in the catch and the method returns an empty string.
            val labelRes = packageInfo.applicationInfo!!.labelRes
            return context.resources.getString(labelRes)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return ""
    }
}

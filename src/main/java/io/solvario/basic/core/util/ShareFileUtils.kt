/*
 * Shares a text value through the system share sheet, titled with the app's label. shareUrl drops
 * null or empty input, changes the StrictMode VM policy, then opens a chooser around an
 * ACTION_SEND plain-text intent.
 */
package io.solvario.basic.core.util

import android.content.Context
import android.content.Intent
import android.os.StrictMode
import android.text.TextUtils

object ShareFileUtils {
    fun shareUrl(context: Context, path: String?) {
        if (TextUtils.isEmpty(path)) {
            return
        }
        checkFileUriExposure()
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_TEXT, path)
        intent.type = "text/plain"
        context.startActivity(Intent.createChooser(intent, getAppName(context)))
    }

    private fun checkFileUriExposure() {
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        builder.detectFileUriExposure()
    }

    fun getAppName(context: Context): String {
        return try {
            val packageManager = context.packageManager
            val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
            val labelRes = packageInfo.applicationInfo!!.labelRes
            // If the label is literal text rather than a resource, labelRes is 0 and getString
            // throws, so any failure gives an empty chooser title instead of an exception.
            context.resources.getString(labelRes)
        } catch (th: Throwable) {
            th.printStackTrace()
            ""
        }
    }


}

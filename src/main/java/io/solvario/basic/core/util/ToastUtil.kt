package io.solvario.basic.core.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.Toast

/**
 * Des:用来管理 Toast 对象
 *
 *
 * ToastUtil.showToast(context, "我是默认样式")
 * ToastUtil.showToast(context, "我是默认样式", Gravity.CENTER)
 * ToastUtil.showToast(activity, "我是全局挂载的自定义 Toast", Gravity.BOTTOM)
 */
object ToastUtil {
    /**
     * 0 matches Toast.LENGTH_SHORT.
     */
    private const val DURATION_DEF = 0
    /**
     * All overloads reuse one shared toast, so a new message replaces the one on screen instead of
     * queuing behind it. Only text after a custom view takes a new toast.
     */
    var toast: Toast? = null
        private set

    /**
     * 取消 Toast 展示
     */
    fun cancel() {
        toast?.cancel()
    }

    /**
     * 标准 Toast
     *
     * @param context  传入 context
     * @param message  展示的文字
     * @param gravity  位置，0 为系统默认位置
     * @param duration 显示时间，0=short 1=long
     */
    fun showToast(context: Context?, message: String, gravity: Int = 0, duration: Int = DURATION_DEF) {
        context ?: return
        // Posted to the main looper so callers on any thread can show toasts; creating and showing
        // both happen there.
        Handler(Looper.getMainLooper()).post {
            // A toast that shows a custom view can't take text, so a new text toast replaces it.
            @Suppress("DEPRECATION")
            if (toast == null || toast?.view != null) {
                // Duration applies only when the toast is first created; later calls reuse it and
                // ignore their duration. The application context keeps no activity alive.
                toast = Toast.makeText(context.applicationContext, message, duration)
            } else {
                toast?.setText(message)
            }
            // Gravity 0 leaves the position untouched, so a gravity set by an earlier call stays
            // in effect.
            if (gravity != 0) {
                toast?.run {
                    setGravity(gravity, 0, 0)
                }
            }
            toast?.show()
        }
    }

    /**
     * 自定义 View Toast
     *
     * @param context  传入 context
     * @param view     自定义视图
     * @param gravity  位置，默认居中
     * @param duration 显示时间，0=short 1=long
     */
    fun showToast(
        context: Context?,
        view: View,
        gravity: Int = 0,
        xOffset: Int = 0,
        yOffset: Int = 0,
        duration: Int = DURATION_DEF
    ) {
        context ?: return
        Handler(Looper.getMainLooper()).post {
            if (toast == null) {
                toast = Toast(context)
                toast?.run {
                    setView(view)
                    setDuration(duration)
                }
            } else {
                toast?.setView(view)
            }
            // Here gravity 0 means centered, and the offsets apply either way.
            if (gravity == 0) {
                toast?.run {
                    setGravity(Gravity.CENTER, xOffset, yOffset)
                }
            } else {
                toast?.run {
                    setGravity(gravity, xOffset, yOffset)
                }
            }
            toast?.show()
        }
    }

    /**
     * 自定义 View Toast
     *
     * @param context  传入 context
     * @param layoutId 自定义的布局 id
     * @param gravity  位置，默认居中
     * @param duration 显示时间，0=short 1=long
     */
    fun showToast(
        context: Context?,
        layoutId: Int,
        gravity: Int = 0,
        xOffset: Int = 0,
        yOffset: Int = 0,
        duration: Int = DURATION_DEF
    ) {
        context ?: return
        // Inflated on the calling thread before posting.
        val view = View.inflate(context, layoutId, null)
        Handler(Looper.getMainLooper()).post {
            if (toast == null) {
                toast = Toast(context)
                toast?.run {
                    setView(view)
                    setDuration(duration)
                }
            } else {
                toast?.setView(view)
            }
            if (gravity == 0) {
                toast?.run {
                    setGravity(Gravity.CENTER, xOffset, yOffset)
                }
            } else {
                toast?.run {
                    setGravity(gravity, xOffset, yOffset)
                }
            }
            toast?.show()
        }
    }
}

/*
 * Small helpers for views, coroutines and units: click and visibility shortcuts, launching a
 * coroutine on Main or IO, and sp or dp to pixels.
 */
package io.solvario.basic.core.ktx

import android.content.Context
import android.util.TypedValue
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun View.click(action: (View) -> Unit) = setOnClickListener(action)

fun View.gones() {
    visibility = View.GONE
}

fun View.visibles() {
    visibility = View.VISIBLE
}

fun CoroutineScope.launchUI(block: suspend CoroutineScope.() -> Unit) =
    launch(Dispatchers.Main, block = block)

fun CoroutineScope.launchIO(block: suspend CoroutineScope.() -> Unit) =
    launch(Dispatchers.IO, block = block)

/**
 * Keeps the Float result, scaled by the display's font scaling; for example, 96sp at a scale of
 * 2.0 gives 192f.
 */
fun Context.sp2px(sp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources.displayMetrics)

/**
 * toInt truncates: 1.5dp at density 3.0 is 4.5 pixels, which becomes 4.
 */
fun dp2px(context: Context, dp: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()

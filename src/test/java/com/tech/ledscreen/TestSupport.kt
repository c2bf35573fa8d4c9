/*
 * Test helpers built around Robolectric's paused main looper: they advance simulated time, wait on
 * other threads, read private fields and tap list rows.
 */
package com.tech.ledscreen

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper for the given time, as the host's frames and posted work would. */
fun idle(millis: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/** Waits in real time for work on other threads (network, IO timers) while the looper runs. */
fun waitFor(timeoutMillis: Long = 5000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    // The condition is checked before each sleep, so one that is already true returns at once;
    // once past the deadline, check throws IllegalStateException.
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
        idle(20)
    }
}

/** A private field of the first commit's views (MarqueeTextView keeps its state private). */
@Suppress("UNCHECKED_CAST")
fun <T> Any.field(name: String): T = javaClass.getDeclaredField(name).let { it.isAccessible = true; it.get(this) as T }

/** Taps the row at the given position, as a user would. */
fun RecyclerView.clickRow(position: Int) {
    // Scrolled first because an unbound position has no view holder, and the !! would turn that
    // into an exception.
    scrollToPosition(position)
    idle()
    findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    idle()
}

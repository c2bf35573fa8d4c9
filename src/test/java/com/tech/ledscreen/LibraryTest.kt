/*
 * Robolectric tests that run the app's shared networking, toast, sharing and model helpers and
 * check what they hand back or show. No request leaves the machine: responses are either built by
 * hand or answered by an interceptor added to the NetworkProvider singleton. tearDown empties that
 * interceptor list and stops Koin, so nothing carries into the next test. Toasts and started
 * activities are read through Robolectric shadows after idle() runs the main looper.
 */
package com.tech.ledscreen

import android.app.Activity
import android.view.View
import androidx.lifecycle.ViewModel
import com.tech.ledscreen.ktx.sendRequest
import com.tech.ledscreen.model.OptionDataProvide
import com.tech.ledscreen.model.Phrase
import com.tech.ledscreen.net.AiApiConfig
import com.tech.ledscreen.net.ApiLauncher
import com.tech.ledscreen.net.BaseResp
import com.tech.ledscreen.net.CallBackData
import com.tech.ledscreen.net.ErrorData
import io.solvario.basic.core.util.ShareFileUtils
import io.solvario.basic.core.util.ToastUtil
import io.solvario.network.BaseRepository
import io.solvario.network.Failure
import io.solvario.network.NetworkProvider
import io.solvario.network.Success
import io.solvario.network.config.ApiConfig
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import retrofit2.Response
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class LibraryTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        // Without this, the canned interceptor from the OkHttp test would go on answering requests
        // in later tests.
        NetworkProvider.get().apiInterceptors.clear()
        // Stops the global Koin context so nothing registered during this test survives into the
        // next one.
        stopKoin()
    }

    private fun <T> resp(success: Boolean?, message: String?, data: T) = BaseResp(success, message, data)

    @Test
    fun apiLauncherAndCallBackDataTurnAResponseIntoDataOrAnError() = runBlocking {
        val ok = CallBackData(ApiLauncher.launch { resp(true, null, listOf("a")) })
        assertEquals(listOf("a"), ok.data)
        assertNull(ok.error)

        // A false success becomes code -1 with the response's message.
        assertEquals(ErrorData(-1, "bad"), CallBackData(ApiLauncher.launch { resp(false, "bad", 1) }).error)
        // A null success counts as failure too, and a null message becomes an empty string, not
        // null.
        assertEquals(ErrorData(-1, ""), CallBackData(ApiLauncher.launch { resp(null, null, 1) }).error)
        // launch catches the exception: its message becomes the error and data stays null.
        val thrown = CallBackData(ApiLauncher.launch<Int> { throw IOException("offline") })
        assertEquals(ErrorData(-1, "offline"), thrown.error)
        assertNull(thrown.data)
    }

    @Test
    fun sendRequestRunsSuccessOrErrorThenOnCompleteInBothForms() = runBlocking {
        val seen = mutableListOf<String>()
        Any().sendRequest({ resp(true, null, "data") }, { seen += "success $it" }, { seen += "error" }, { seen += "done" })
        object : ViewModel() {}.sendRequest({ resp(false, "no", "") }, { seen += "success" }, { seen += "error ${it.code} ${it.message}" }, { seen += "done" })
        // onComplete follows the outcome callback on both receivers, and the error carries code -1
        // and the response message.
        assertEquals(listOf("success data", "done", "error -1 no", "done"), seen)
    }

    @Test
    fun processApiResponseGivesTheBodyOrAFailureWithTheHttpCode() = runBlocking {
        val repository = BaseRepository()
        assertEquals(Success("body"), repository.processApiResponse { Response.success("body") })
        // A 2xx response with a null body is still a Failure, not a Success of null.
        assertTrue(repository.processApiResponse { Response.success<String>(null) } is Failure)

        // Response.error needs a failed raw okhttp response with a request attached, hence this
        // hand-built 503.
        val raw = okhttp3.Response.Builder().code(503).message("").protocol(Protocol.HTTP_1_1)
            .request(Request.Builder().url("http://127.0.0.1/").build()).build()
        val failure = repository.processApiResponse { Response.error<String>("".toResponseBody(), raw) } as Failure
        assertEquals(503, failure.exception.code)
        // The failure message is a fixed generic text, not the empty HTTP message.
        assertEquals("An unexpected error occurred. Please try again.", failure.exception.message)
    }

    @Test
    fun configOkHttpSendsItsHeadersThroughTheLoggerAndTheProviderInterceptors() {
        val seen = mutableListOf<Request>()
        // Answers every call without calling proceed, so nothing goes over the network, and
        // records each request it receives.
        NetworkProvider.get().apiInterceptors += Interceptor { chain ->
            seen += chain.request()
            okhttp3.Response.Builder().code(200).message("OK").protocol(Protocol.HTTP_1_1)
                .request(chain.request()).body("pong".toResponseBody()).build()
        }
        fun OkHttpClient.get() = newCall(Request.Builder().url("http://127.0.0.1/ping").build()).execute().body!!.string()

        assertEquals("pong", ApiConfig().configOkHttp().get())
        // The header is already on the request the provider's interceptor sees, so the config adds
        // it earlier in the chain.
        assertEquals("android", seen[0].header("client"))
        val logged = ShadowLog.getLogsForTag("ApiConfig").map { it.msg }
        // Both the request line and the response body are logged, so the logger sits before the
        // canned interceptor.
        assertTrue(logged.contains("--> GET http://127.0.0.1/ping") && logged.contains("pong"))

        assertEquals("pong", AiApiConfig().configOkHttp().get())
        // seen holds one request per client, so index 1 is the AiApiConfig call.
        assertEquals("Token YOUR_API_TOKEN", seen[1].header("Authorization"))
        assertTrue(ShadowLog.getLogsForTag("HTTP").any { it.msg == "pong" })
    }

    @Test
    fun toastsShowTextViewsAndLayoutsReusingOneToastUntilCancelled() {
        ToastUtil.showToast(app, "hello")
        // idle runs pending main-looper work so the toast is shown before its text is read.
        idle()
        assertEquals("hello", ShadowToast.getTextOfLatestToast())
        val toast = ToastUtil.toast!!

        ToastUtil.showToast(app, "again")
        idle()
        assertEquals("again", ShadowToast.getTextOfLatestToast())

        val view = View(app)
        ToastUtil.showToast(app, view)
        idle()
        @Suppress("DEPRECATION")
        assertSame(view, ToastUtil.toast!!.view)

        // A layout id is inflated into the toast's view; finding edInput shows the given layout
        // was used.
        ToastUtil.showToast(app, R.layout.item_input)
        idle()
        @Suppress("DEPRECATION")
        assertTrue(ToastUtil.toast!!.view!!.findViewById<View>(R.id.edInput) != null)
        assertSame(toast, ToastUtil.toast)

        ToastUtil.cancel()
        assertTrue(shadowOf(toast).isCancelled)

        // After a custom view, text gets a text toast again rather than the view.
        ToastUtil.showToast(app, "text")
        idle()
        assertEquals("text", ShadowToast.getTextOfLatestToast())
        @Suppress("DEPRECATION")
        assertNull(ToastUtil.toast!!.view)
    }

    @Test
    fun shareUrlOpensAChooserWithTheAppNameUnlessThePathIsEmpty() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ShareFileUtils.shareUrl(activity, "")
        assertNull(shadowOf(activity).nextStartedActivity)

        ShareFileUtils.shareUrl(activity, "https://app.example/")
        val chooser = shadowOf(activity).nextStartedActivity
        // The chooser title is the app's name string, and the wrapped send intent carries the URL
        // as its text.
        assertEquals("LED滚动屏", chooser.getCharSequenceExtra(android.content.Intent.EXTRA_TITLE))
        assertEquals("https://app.example/", chooser.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!.getStringExtra(android.content.Intent.EXTRA_TEXT))
    }

    @Test
    fun phraseHintsSplitIntoKeywordsAndSuggestionsOnlyWhenTheyHaveNames() {
        // Entries split on ';'. The part before ':' is a keyword and the rest splits on '/', so
        // name gives a and b, and wish gives c.
        val phrase = Phrase(hint = "name:a/b; wish:c")
        assertEquals(listOf("name", "wish"), phrase.getKeywords())
        assertEquals(listOf(listOf("a", "b"), listOf("c")), phrase.getHints())
        // One entry without a ':' empties the whole hint list instead of dropping only that entry.
        assertEquals(emptyList<List<String>>(), Phrase(hint = "plain; wish:c").getHints())
    }

    @Test
    fun getCurrentFontLoadsTheFontOfAValueAndFallsBackForAnUnknownOne() {
        assertTrue(OptionDataProvide.getCurrentFont("alihyaihei") != null)
        // An unknown value still yields a font, so callers get a fallback rather than null.
        assertTrue(OptionDataProvide.getCurrentFont("no such font") != null)
    }
}

/*
 * Robolectric tests of the home screen. Each test sets the saved agreement flag, launches
 * HomeActivity, acts through its views and then checks three things: the marquee's fields read by
 * name, the config saved in AppCache, and the intents the screen starts. Settings go through
 * AppCache, so a test can save a LedConfig before launch and read back what a click saved.
 */
package com.tech.ledscreen

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
import android.text.Spanned
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.spannable.span.HighlightSpan
import com.tech.ledscreen.cache.AppCache
import com.tech.ledscreen.feature.ai.AiActivity
import com.tech.ledscreen.feature.home.HomeActivity
import com.tech.ledscreen.feature.setting.FeedbackActivity
import com.tech.ledscreen.feature.setting.WebViewActivity
import com.tech.ledscreen.model.LedConfig
import com.tech.ledscreen.views.MarqueeTextView
import io.solvario.basic.core.ktx.sp2px
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    @After
    fun tearDown() {
        // Stops the Koin that MyApp.onCreate starts for each test's application, so the next test
        // can start it again.
        stopKoin()
    }

    private fun launch(agreed: Boolean = true): HomeActivity {
        // The flag is set before the activity is built, since a false flag makes the screen show
        // the agreement dialog on start.
        AppCache.agreePrivacyAgreement = agreed
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        return activity
    }

    private val HomeActivity.marquee get() = requireViewById<MarqueeTextView>(R.id.tvContent)
    private val HomeActivity.root get() = requireViewById<View>(R.id.rootLayout)

    private fun HomeActivity.click(id: Int) {
        requireViewById<View>(id).performClick()
        idle()
    }

    /**
     * Takes the next intent the activity started off Robolectric's queue, so each call returns the
     * one after the last.
     */
    private fun HomeActivity.nextStarted(): Intent = shadowOf(this).nextStartedActivity

    @Test
    fun startShowsTheSavedTextWithTheSavedSettings() {
        // Saves every setting with a non-default value, so each assertion below shows the saved
        // config reaching the screen.
        AppCache.ledConfig = LedConfig("你好", "bottom", "2.0", "96", "alihyaihei", "#FF0000", "#00FF00")
        val activity = launch()

        val marquee = activity.marquee
        assertEquals("你好", marquee.field<String>("mText"))
        // The direction bottom is held by the marquee as 1.
        assertEquals(1, marquee.field<Int>("mScrollDirection"))
        // The speed string 2.0 becomes 20f, ten times the saved value.
        assertEquals(20f, marquee.field<Float>("mSpeed"))
        // The font size is in sp, so it is compared with sp2px of the same number.
        assertEquals(activity.sp2px(96f), marquee.field<Float>("mTextSize"))
        assertEquals("alihyaihei", marquee.field<String>("mTextFont"))
        assertEquals(Color.RED, marquee.field<Int>("mTextColor"))
        // The background colour is set on the root view as a ColorDrawable, here green from the
        // saved hex.
        assertEquals(Color.GREEN, (activity.root.background as ColorDrawable).color)
        // The marquee's width is set to the display's height in pixels.
        assertEquals(activity.resources.displayMetrics.heightPixels, marquee.layoutParams.width)
    }

    @Test
    fun agreementLinksOpenTheWebScreensAndAgreeingIsRemembered() {
        val activity = launch(agreed = false)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)

        val content = dialog.requireViewById<TextView>(R.id.tvContent)
        val text = content.text as Spanned
        // The two HighlightSpans are the links, and their texts are cut from each span's start to
        // its end.
        val links = text.getSpans(0, text.length, HighlightSpan::class.java)
        assertEquals(listOf("《用户协议》", "《隐私政策》"), links.map { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() })
        // Clicking a link starts WebViewActivity with the type extra that matches that link.
        links[0].onClick(content)
        assertEquals(WebViewActivity.Type.userAgreement, activity.nextStarted().getSerializableExtra("type"))
        links[1].onClick(content)
        assertEquals(WebViewActivity.Type.privacyPolicy, activity.nextStarted().getSerializableExtra("type"))

        // Agreeing closes the dialog and saves the flag as true.
        dialog.requireViewById<View>(R.id.btnAgree).performClick()
        assertFalse(dialog.isShowing)
        assertTrue(AppCache.agreePrivacyAgreement)
        // UMConfigure.init ran: without Umeng's asms library it only logs that it stops there.
        assertTrue(ShadowLog.getLogsForTag("UMConfigure").isNotEmpty())

        // A second launch after agreeing shows no new dialog, so the count of shown dialogs stays
        // the same.
        val shown = ShadowDialog.getShownDialogs().size
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        idle()
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun disagreeingClosesTheScreen() {
        val activity = launch(agreed = false)
        // Cancel finishes the screen and leaves the flag false.
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.btnCancel).performClick()
        assertTrue(activity.isFinishing)
        assertFalse(AppCache.agreePrivacyAgreement)
    }

    @Test
    fun sendReplacesTheTextAndSavesItButIgnoresEmptyInput() {
        val activity = launch()
        val edit = activity.requireViewById<TextView>(R.id.editContent)

        edit.text = "Hello LED"
        activity.click(R.id.btnSend)
        assertEquals("Hello LED", activity.marquee.field<String>("mText"))
        assertEquals("Hello LED", AppCache.ledConfig.text)

        // Empty input keeps both the shown text and the saved text.
        edit.text = ""
        activity.click(R.id.btnSend)
        assertEquals("Hello LED", activity.marquee.field<String>("mText"))
        assertEquals("Hello LED", AppCache.ledConfig.text)
    }

    @Test
    fun settingsButtonShowsAndHidesThePanelAndCancelHidesIt() {
        val activity = launch()
        val panel = activity.requireViewById<View>(R.id.settingView)
        val lock = activity.requireViewById<View>(R.id.ivLock)
        // When closed, the panel sits below the screen with a negative bottom margin.
        val closedMargin = (panel.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
        assertTrue(closedMargin < 0)

        // Opening sets the margin to 0 and hides the lock button.
        activity.click(R.id.btnSetting)
        assertEquals(View.VISIBLE, panel.visibility)
        assertEquals(0, (panel.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin)
        assertEquals(View.GONE, lock.visibility)

        // A second press restores the closed margin and brings the lock button back.
        activity.click(R.id.btnSetting)
        assertEquals(closedMargin, (panel.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin)
        assertEquals(View.GONE, panel.visibility)
        assertEquals(View.VISIBLE, lock.visibility)

        // Cancel closes the panel just as the settings button does, and the next press opens it
        // again.
        activity.click(R.id.btnSetting)
        activity.click(R.id.btnCancel)
        assertEquals(View.GONE, panel.visibility)
        assertEquals(View.VISIBLE, lock.visibility)
        activity.click(R.id.btnSetting)
        assertEquals(View.VISIBLE, panel.visibility)
    }

    @Test
    fun inputHidesAfterTheIntervalAndTheMarqueeShowsItUnlessLocked() {
        val activity = launch()
        val input = activity.requireViewById<View>(R.id.inputViewGroup)
        val lock = activity.requireViewById<android.widget.ImageView>(R.id.ivLock)
        // A 1000 ms interval is set before toggleTimer starts the count, and the input stays
        // visible until the count ends.
        activity.homeViewModel.timeInterval = 1000
        activity.homeViewModel.toggleTimer()
        assertEquals(View.VISIBLE, input.visibility)
        waitFor { input.visibility == View.INVISIBLE }

        // When locked, a tap on the marquee does not bring the input back.
        activity.click(R.id.ivLock)
        assertEquals(R.drawable.ic_locked, shadowOf(lock.drawable).createdFromResId)
        activity.click(R.id.tvContent)
        assertEquals(View.INVISIBLE, input.visibility)

        // When unlocked, a tap on the marquee shows the input again, and the timer hides it once
        // more.
        activity.click(R.id.ivLock)
        assertEquals(R.drawable.ic_lock, shadowOf(lock.drawable).createdFromResId)
        activity.click(R.id.tvContent)
        assertEquals(View.VISIBLE, input.visibility)
        waitFor { input.visibility == View.INVISIBLE }
    }

    @Test
    fun eachOptionListUpdatesTheMarqueeSavesThePickAndMarksItsRow() {
        val activity = launch()
        activity.click(R.id.btnSetting)
        val marquee = activity.marquee

        // pick clicks one row of an option list and returns that row's view, so its highlight can
        // be checked.
        fun pick(list: Int, position: Int): View = activity.requireViewById<RecyclerView>(list).let {
            it.clickRow(position)
            it.findViewHolderForAdapterPosition(position)!!.itemView
        }
        // The fill colour of the row's GradientDrawable background, which is white for the current
        // row.
        fun View.solid() = ((background as GradientDrawable).color!!.defaultColor)

        // Row 1 of the direction list is bottom, which the marquee holds as 1.
        assertEquals(Color.WHITE, pick(R.id.directionRecyclerView, 1).solid())
        assertEquals("bottom", AppCache.ledConfig.direction)
        assertEquals(1, marquee.field<Int>("mScrollDirection"))

        // Row 3 of the speed list is 1.5, which becomes 15f, ten times the value.
        assertEquals(Color.WHITE, pick(R.id.speedRecyclerView, 3).solid())
        assertEquals("1.5", AppCache.ledConfig.speed)
        assertEquals(15f, marquee.field<Float>("mSpeed"))

        // Row 2 of the size list is 180; it is saved as a string and applied as sp2px(180f).
        assertEquals(Color.WHITE, pick(R.id.textSizeRecyclerView, 2).solid())
        assertEquals("180", AppCache.ledConfig.fontSize)
        assertEquals(activity.sp2px(180f), marquee.field<Float>("mTextSize"))

        // The font list fills later than the other lists, so the test waits for rows before
        // picking one.
        waitFor { (activity.requireViewById<RecyclerView>(R.id.fontRecyclerView).adapter?.itemCount ?: 0) > 0 }
        assertEquals(Color.WHITE, pick(R.id.fontRecyclerView, 5).solid())
        assertEquals("汉仪乐喵体", AppCache.ledConfig.fontName)
        assertEquals("汉仪乐喵体", marquee.field<String>("mTextFont"))

        val colorRow = pick(R.id.colorRecyclerView, 7)
        assertEquals("#FF0000", AppCache.ledConfig.fontColor)
        assertEquals(Color.RED, marquee.field<Int>("mTextColor"))
        // The chosen colour row shows its colorContent view.
        assertEquals(View.VISIBLE, colorRow.requireViewById<View>(R.id.colorContent).visibility)

        // Row 1 of the background list saves its hex and sets it on the root's ColorDrawable.
        pick(R.id.bgColorRecyclerView, 1)
        assertEquals("#6F5FD8", AppCache.ledConfig.backgroundColor)
        assertEquals(Color.parseColor("#6F5FD8"), (activity.root.background as ColorDrawable).color)
        val speeds = activity.requireViewById<RecyclerView>(R.id.speedRecyclerView)
        // Speed row 0, no longer current, keeps the translucent white fill of a row that is not
        // selected.
        assertEquals(0x4DFFFFFF, speeds.findViewHolderForAdapterPosition(0)!!.itemView.solid())
    }

    @Test
    fun firstColourEntryOpensThePickerAndThePickedColourIsApplied() {
        val activity = launch()
        activity.click(R.id.btnSetting)

        // Waits for the picker dialog, taps the wheel and checks that the tap closes the dialog.
        fun pickFromWheel() {
            idle(500)
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(dialog.isShowing)
            val decor = dialog.window!!.decorView
            // The right edge of the wheel, half way down: hue 0, full saturation.
            val x = decor.width - decor.paddingRight - 2f
            val y = decor.height / 2f
            val time = SystemClock.uptimeMillis()
            // A down and an up at the same point, 50 ms apart, make one tap.
            decor.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
            decor.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
            idle(500)
            assertFalse(dialog.isShowing)
        }
        // Red is checked within a tolerance, since a tap near the edge of the wheel may land close
        // to hue 0 rather than exactly on it.
        fun assertRed(color: Int) {
            assertEquals(255, Color.red(color))
            assertTrue(Color.green(color) < 40 && Color.blue(color) < 40)
        }

        // Row 0 of the colour list opens the picker instead of choosing a colour, and it sets
        // isEditColor.
        activity.requireViewById<RecyclerView>(R.id.colorRecyclerView).clickRow(0)
        assertTrue(activity.homeViewModel.uiState.value.isEditColor)
        pickFromWheel()
        assertRed(activity.marquee.field("mTextColor"))

        // Row 0 of the background list also opens the picker, and the picked colour goes to the
        // root background.
        activity.requireViewById<RecyclerView>(R.id.bgColorRecyclerView).clickRow(0)
        pickFromWheel()
        assertRed((activity.root.background as ColorDrawable).color)

        // Both picks are saved, so changing another option keeps them.
        activity.requireViewById<RecyclerView>(R.id.speedRecyclerView).clickRow(2)
        assertRed(activity.marquee.field("mTextColor"))
        assertRed((activity.root.background as ColorDrawable).color)
    }

    @Test
    fun menuActionsShareRateGiveFeedbackAndShowThePrivacyPolicy() {
        val activity = launch()

        activity.click(R.id.btnShare)
        // Share starts a chooser with a title, wrapping a text intent that carries the share
        // message.
        val chooser = activity.nextStarted()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("LED滚动屏", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("LED滚动屏 - 追星饭团与饭生必备APP", share.getStringExtra(Intent.EXTRA_TEXT))

        // Rate opens the store page of this app's own package through MarketUtils.
        activity.click(R.id.btnLike)
        assertEquals("market://details?id=com.tech.ledscreen", activity.nextStarted().data.toString())

        activity.click(R.id.btnFeedback)
        assertEquals(FeedbackActivity::class.java.name, activity.nextStarted().component!!.className)

        // The privacy menu entry starts the same web screen as the agreement link, with the
        // privacyPolicy type.
        activity.click(R.id.btnPrivacyPolicy)
        assertEquals(WebViewActivity.Type.privacyPolicy, activity.nextStarted().getSerializableExtra("type"))

        // The AI button starts AiActivity; the result it returns is checked in AiActivityTest.
        activity.click(R.id.btnAi)
        assertEquals(AiActivity::class.java.name, activity.nextStarted().component!!.className)
    }

    @Test
    fun webScreensShowTheirTitleAndPageAndBackCloses() {
        // open builds WebViewActivity with the type extra, which chooses its title and page.
        fun open(type: WebViewActivity.Type): Activity = Robolectric.buildActivity(
            WebViewActivity::class.java,
            Intent(org.robolectric.RuntimeEnvironment.getApplication(), WebViewActivity::class.java).putExtra("type", type)
        ).setup().get()
        fun Activity.shows(title: String, url: String) {
            assertEquals(title, requireViewById<TextView>(R.id.tvTitle).text)
            // lastLoadedUrl is the URL the WebView was last asked to load.
            assertEquals(url, shadowOf(requireViewById<android.webkit.WebView>(R.id.wvContent)).lastLoadedUrl)
        }

        open(WebViewActivity.Type.userAgreement).shows("用户协议", "https://app.example/terms-of-use/")
        val privacy = open(WebViewActivity.Type.privacyPolicy)
        privacy.shows("隐私政策", "https://app.example/privacy-policy/")
        privacy.requireViewById<View>(R.id.ivBack).performClick()
        assertTrue(privacy.isFinishing)

        // FeedbackActivity needs no extra; its title and page are fixed.
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        feedback.shows("意见反馈", "https://app.example/feedback/")
        feedback.requireViewById<View>(R.id.ivBack).performClick()
        assertTrue(feedback.isFinishing)
    }
}

/*
 * Robolectric tests of the AI chat screen against a local stub API server. Each test starts the
 * server, points both API clients at its URL, opens AiActivity and waits for the intro and demo
 * rows. It then drives the screen through its views, checking the adapter's items and the laid-out
 * rows. Every opened activity is kept in controllers so tearDown can take them down before the
 * server and Koin are stopped.
 */
package com.tech.ledscreen

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tech.ledscreen.cache.AppCache
import com.tech.ledscreen.feature.ai.AiActivity
import com.tech.ledscreen.feature.home.HomeActivity
import com.tech.ledscreen.model.MessageType
import com.tech.ledscreen.net.AiApiClient
import com.tech.ledscreen.net.ApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubserver.ApiStubServer

@RunWith(RobolectricTestRunner::class)
class AiActivityTest {
    /**
     * JUnit makes a new instance for each test, so each test gets a fresh server.
     */
    private val server = ApiStubServer()
    private val controllers = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        server.start()
        point(server.url)
    }

    @After
    fun tearDown() {
        // Each activity goes through pause, stop and destroy, so none is left running when the
        // server stops.
        controllers.forEach { it.pause().stop().destroy() }
        server.stop()
        // Koin is started by MyApp.onCreate for each test's application, and starting it again
        // while it is still running would throw, so it must be stopped here.
        stopKoin()
    }

    private fun point(url: String) {
        // The property is set first, and then both clients reset their domain, so requests after
        // this go to the given URL.
        System.setProperty("ledscreen.api.url", url)
        ApiClient.resetDomain()
        AiApiClient.resetDomain()
    }

    private fun open(): AiActivity {
        // setup() takes the activity through create, start, resume and visible, so its views are
        // laid out.
        val controller = Robolectric.buildActivity(AiActivity::class.java).setup()
        controllers += controller
        return controller.get()
    }

    private val AiActivity.messages get() = requireViewById<RecyclerView>(R.id.rvMessage)

    /**
     * The types of all chat items, in adapter order.
     */
    private fun AiActivity.types() = adapter.items.map { it.type }

    /** The row of the chat at the given position, laid out after the screen's own delayed scrolls. */
    private fun AiActivity.row(position: Int): View {
        idle(600)
        // The list scrolls first because RecyclerView keeps view holders only for rows that are
        // laid out; for a position off screen the lookup gives null and the !! throws.
        messages.scrollToPosition(position)
        idle()
        return messages.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The texts of a nested list (demo phrases or results) of a chat row. */
    private fun View.lines(list: Int): List<String> {
        // The text of each nested row comes from its tvItem, in adapter order; every row must be
        // laid out, or the lookup fails.
        val rows = requireViewById<RecyclerView>(list)
        idle()
        return (0 until rows.adapter!!.itemCount).map {
            rows.findViewHolderForAdapterPosition(it)!!.itemView.requireViewById<TextView>(R.id.tvItem).text.toString()
        }
    }

    /**
     * Presses the use button of one row of a nested list, such as a demo phrase or an answer.
     */
    private fun View.clickUse(list: Int, position: Int) {
        requireViewById<RecyclerView>(list).findViewHolderForAdapterPosition(position)!!.itemView
            .requireViewById<View>(R.id.tvUse).performClick()
        idle()
    }

    /**
     * Puts the text in the input and presses send, as a user would.
     */
    private fun AiActivity.ask(text: String) {
        requireViewById<TextView>(R.id.editContent).text = text
        requireViewById<View>(R.id.btnSend).performClick()
        idle()
    }

    /**
     * The screen is ready once it shows exactly the intro text row and the demo row.
     */
    private fun AiActivity.awaitDemo() = waitFor { types() == listOf(MessageType.AIText, MessageType.AIDemo) }

    /** Opens the screen and asks a question, once the demos are there, until the answers come. */
    private fun openAndAsk(question: String): AiActivity = open().apply {
        awaitDemo()
        ask(question)
        // Four items are the intro, the demo, the user's question and the AI result.
        waitFor { adapter.itemCount == 4 }
    }

    @Test
    fun openingShowsTheIntroThenTheNumberedDemoPhrases() {
        val activity = open()
        activity.awaitDemo()

        // Row 0 is the intro and row 1 the demo. The demo phrases are numbered from 1 and keep
        // their braced placeholders.
        assertTrue(activity.row(0).requireViewById<TextView>(R.id.tvRobotMessage).text.startsWith("明星应援/生日祝福"))
        val demo = activity.row(1)
        assertTrue(demo.requireViewById<TextView>(R.id.tvBrief).text.startsWith("直接点击例子"))
        assertEquals(listOf("1.祝{name}生日快乐，{wish}！", "2.{name}，{slogan}！", "3.{team}加油，{goal}！"), demo.lines(R.id.rvAiDemo))
        // A successful load leaves no error message in the view model.
        assertEquals(null, activity.aiViewModel.uiState.value.errorMessage)
    }

    @Test
    fun aServerFailureLeavesTheIntroAndSetsTheErrorMessage() {
        // Stopping the server before the screen opens makes the demo request fail.
        server.stop()
        val activity = open()
        waitFor { activity.aiViewModel.uiState.value.errorMessage != null }
        idle()
        // With the load failed, only the intro row is left, and no demo row is added.
        assertEquals(listOf(MessageType.AIText), activity.types())
    }

    @Test
    fun aQuestionAddsTheUserBubbleThenTheNumberedAnswersButBlankInputSendsNothing() {
        val activity = open()
        activity.awaitDemo()

        // Input of spaces only adds no row, so the count stays at the two opening rows.
        activity.ask("   ")
        assertEquals(2, activity.adapter.itemCount)

        activity.ask("生日快乐")
        // The user's bubble appears at position 2, before any answer arrives.
        assertEquals("生日快乐", activity.row(2).requireViewById<TextView>(R.id.tvMessage).text.toString())
        waitFor { activity.adapter.itemCount == 4 }
        // The result row holds three answers, each numbered from 1 and containing the question.
        val answers = activity.row(3).lines(R.id.rvAiResult)
        assertEquals(3, answers.size)
        answers.forEachIndexed { i, answer ->
            assertTrue(answer.startsWith("${i + 1}.") && answer.contains("生日快乐"))
        }
        // Once the answer has arrived, the title is back to ai_title.
        assertEquals(activity.getString(R.string.ai_title), activity.requireViewById<TextView>(R.id.tvTitle).text)

        // A question that gets no answer ends the loading title, and the list scrolls to it.
        server.stop()
        // Scrolls the list back to the top first, so the later check proves the list moved down to
        // the new row.
        activity.row(0)
        activity.ask("再问一次")
        waitFor { activity.requireViewById<TextView>(R.id.tvTitle).text == activity.getString(R.string.ai_title) }
        idle(600)
        // Position 4 is the new question's bubble, which is the last row when no answer comes.
        assertEquals(4, (activity.messages.layoutManager as LinearLayoutManager).findLastVisibleItemPosition())
    }

    @Test
    fun usingADemoAsksEachKeywordAndSendsTheFilledPhraseWithItsId() {
        val activity = open()
        activity.awaitDemo()
        // Using the first demo phrase opens a dialog with one input per placeholder of that
        // phrase.
        activity.row(1).clickUse(R.id.rvAiDemo, 0)

        val dialog = ShadowDialog.getLatestDialog()
        val inputs = dialog.requireViewById<RecyclerView>(R.id.rvInput)
        idle()
        // That phrase has two placeholders, so the dialog shows two rows, titled name and wish.
        val rows = (0 until 2).map { inputs.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals(listOf("name", "wish"), rows.map { it.requireViewById<TextView>(R.id.tvTitle).text.toString() })
        val name = rows[0].requireViewById<AutoCompleteTextView>(R.id.edInput)
        // The name field offers its suggestions through the AutoCompleteTextView adapter.
        assertEquals(listOf("宝贝", "哥哥", "妈妈"), (0 until name.adapter.count).map { name.adapter.getItem(it) })

        name.setText("宝贝")
        // With the second field still empty, complete keeps the dialog open.
        dialog.requireViewById<View>(R.id.ivComplete).performClick()
        assertTrue(dialog.isShowing)

        rows[1].requireViewById<AutoCompleteTextView>(R.id.edInput).setText("天天开心")
        // With every field filled, complete closes the dialog and sends the phrase with its
        // placeholders replaced by the inputs.
        dialog.requireViewById<View>(R.id.ivComplete).performClick()
        assertFalse(dialog.isShowing)
        waitFor { activity.adapter.itemCount == 4 }
        assertEquals("祝宝贝生日快乐，天天开心！", activity.adapter.items[2].message)
        val result = activity.adapter.items[3]
        // The result row records the id of the demo phrase used, here 1 for the first phrase.
        assertEquals("1", result.currentDemoId)
        assertTrue(result.datas!!.all { it.startsWith("生日祝福：") && it.contains("祝宝贝生日快乐，天天开心！") })
    }

    @Test
    fun refreshAsksAgainAndReplacesThatResultInPlace() {
        val activity = openAndAsk("加油")
        // Keeps the old answers for comparison: refresh must change them at position 3 without
        // adding a row.
        val before = activity.adapter.items[3].datas

        activity.row(3).requireViewById<View>(R.id.btnUpdateResult).performClick()
        // Waits until the answers at position 3 differ from the ones kept before.
        waitFor { activity.adapter.items[3].datas != before }
        assertEquals(4, activity.adapter.itemCount)
        assertNotEquals(before, activity.adapter.items[3].datas)
        assertTrue(activity.adapter.items[3].datas!!.all { it.contains("加油") })
    }

    @Test
    fun usingAResultReturnsItToTheHomeScreenWhichShowsAndSavesIt() {
        val activity = openAndAsk("生日快乐")
        val chosen = activity.adapter.items[3].datas!![1]

        // Using answer 1 finishes the screen with RESULT_OK and puts that answer in the message
        // extra.
        activity.row(3).clickUse(R.id.rvAiResult, 1)
        assertTrue(activity.isFinishing)
        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals(chosen, result.resultIntent.getStringExtra("message"))

        // The flag is set so HomeActivity opens without its agreement dialog.
        AppCache.agreePrivacyAgreement = true
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.requireViewById<View>(R.id.btnAi).performClick()
        // The home screen's request to the AI screen is answered with the same result intent, as
        // if the AI screen had returned it.
        val request = shadowOf(home).nextStartedActivityForResult
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("message", chosen))
        idle()
        // The marquee shows the answer, and the config saved in AppCache holds it as its text.
        assertEquals(chosen, home.requireViewById<View>(R.id.tvContent).field<String>("mText"))
        assertEquals(chosen, AppCache.ledConfig.text)
    }

    @Test
    fun clearKeepsTheFirstTwoItemsForTheNextQuestionAndBackCloses() {
        val activity = openAndAsk("你好")

        // Clear drops every row after the intro and demo and puts the title back.
        activity.requireViewById<View>(R.id.tvClear).performClick()
        idle()
        assertEquals(listOf(MessageType.AIText, MessageType.AIDemo), activity.types())
        assertEquals(activity.getString(R.string.ai_title), activity.requireViewById<TextView>(R.id.tvTitle).text)

        activity.ask("第二个问题")
        waitFor { activity.types().last() == MessageType.AIResult }
        // The next question goes right after the demo row, at position 2, and its answer follows
        // it.
        assertEquals(listOf(MessageType.AIText, MessageType.AIDemo, MessageType.UserText, MessageType.AIResult), activity.types())
        assertEquals("第二个问题", activity.adapter.items[2].message)

        // Back finishes the screen.
        activity.requireViewById<View>(R.id.ivBack).performClick()
        assertTrue(activity.isFinishing)
    }
}

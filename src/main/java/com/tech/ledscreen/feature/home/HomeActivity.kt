/*
 * Runs the main LED marquee screen: a MarqueeTextView scrolls text over the root layout, and a
 * settings panel that slides in edits direction, speed, text size, font, text colour and
 * background. Each edit writes into AppCache.ledConfig and calls homeViewModel.updateConfig, and
 * ledConfigObserver applies a whole config to the marquee and background. LiveData observers drive
 * the settings panel, the input bar, the colour picker and a timer that the view model toggles.
 * Two ConstraintSets, cloned once in onCreate, move the panel between its shown and initial
 * layouts. Text can also come from the send button or from the result of AiActivity.
 */
package com.tech.ledscreen.feature.home

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.transition.TransitionManager
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.window.DialogProperties
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.tech.ledscreen.R
import com.tech.ledscreen.cache.AppCache
import com.tech.ledscreen.databinding.ActivityHomeBinding
import com.tech.ledscreen.feature.ai.AiActivity
import com.tech.ledscreen.feature.setting.FeedbackActivity
import com.tech.ledscreen.feature.setting.WebViewActivity
import com.tech.ledscreen.model.OptionDataProvide
import com.tech.ledscreen.utils.MarketUtils
import com.tech.ledscreen.utils.ShareFileUtils
import com.tech.ledscreen.views.MarqueeTextView
import com.tech.ledscreen.views.showAgreementDialog
import com.umeng.commonsdk.UMConfigure
import io.solvario.basic.core.KeyBoardUtils
import io.solvario.basic.core.ktx.click
import io.solvario.basic.core.ktx.gones
import io.solvario.basic.core.ktx.sp2px
import io.solvario.basic.core.ktx.visibles
import io.mhssn.colorpicker.ColorPickerDialog
import io.mhssn.colorpicker.ColorPickerType
import io.mhssn.colorpicker.ext.toHex
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeActivity : AppCompatActivity() {
    /**
     * The first access inflates the layout and also calls setContentView, so the first use of
     * binding, the ImmersionBar call in onCreate, is what puts the layout on screen. NONE skips
     * locking, and this class only reads binding from lifecycle, click and observer callbacks on
     * the main thread.
     */
    private val binding: ActivityHomeBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHomeBinding.inflate(layoutInflater).apply { setContentView(root) }
    }
    val homeViewModel by viewModel<HomeViewModel>()
    /**
     * A copy of the initial layout that showSetting edits to set the settings panel's bottom
     * margin to 0.
     */
    private val applyConstraintSet = ConstraintSet()
    /**
     * This copy is never edited, so hideSetting can apply it to restore the panel's initial
     * constraints.
     */
    private val resetConstraintSet = ConstraintSet()
    /**
     * One adapter per option row, each bound to its RecyclerView in initData.
     */
    private val directionAdapter by lazy { OptionAdapter() }
    private val speedAdapter by lazy { OptionAdapter() }
    private val textSizeAdapter by lazy { OptionAdapter() }
    private val fontAdapter by lazy { OptionAdapter() }
    private val textColorsAdapter by lazy { OptionAdapter() }
    private val bgColorsAdapter by lazy { OptionAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reading binding here triggers the lazy inflate and setContentView before any other view
        // is touched.
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true, 0.2f)
            .statusBarView(binding.statusBarView)
            .keyboardEnable(true)
            .init()

        // The marquee is made as wide as the display height in pixels. On a 1080×2400 portrait
        // screen that is 2400 px, wider than the screen itself.
        binding.tvContent.layoutParams.width = resources.displayMetrics.heightPixels
        binding.tvContent.setText("加油中国!")
        // Both sets copy the constraints as they are at this moment, so they must be cloned after
        // inflation and before any show or hide call.
        applyConstraintSet.clone(binding.rootLayout)
        resetConstraintSet.clone(binding.rootLayout)
        // Listeners and observers are attached before initData submits the option lists, and
        // checkAgreement runs last, over a fully built screen.
        initListener()
        initObserver()
        initData()
        initColorView()
        checkAgreement()
    }

    private fun checkAgreement() {
        // The dialog shows until the user accepts once. Declining closes the activity. Accepting
        // stores the flag and only then initialises the analytics SDK.
        if (!AppCache.agreePrivacyAgreement) {
            showAgreementDialog({
                AppCache.agreePrivacyAgreement = true
                UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "", UMConfigure.DEVICE_TYPE_PHONE, "")
            }, {
                finish()
            })
        }

    }

    private fun initObserver() {
        homeViewModel.ledConfigObserver.observe(this) {
            // Every direction other than "top" scrolls right, including "bottom" and unknown
            // values.
            binding.tvContent.setScrollDirection(
                if (it.direction != "top") MarqueeTextView.SCROLL_RIGHT else MarqueeTextView.SCROLL_LEFT
            )
            binding.tvContent.setSpeed(OptionDataProvide.getRawSpeed(it.speed))
            // fontSize is kept as an sp value and turned into pixels by sp2px before it reaches
            // the view.
            binding.tvContent.setTextSize(sp2px(it.fontSize.toFloat()))
            binding.tvContent.setTextFont(it.fontName)
            // Color.parseColor accepts forms like #RRGGBB or #AARRGGBB and throws
            // IllegalArgumentException otherwise, so fontColor and backgroundColor must stay in
            // such a form.
            binding.tvContent.setTextColor(Color.parseColor(it.fontColor))
            binding.tvContent.setText(it.text)
            binding.rootLayout.setBackgroundColor(Color.parseColor(it.backgroundColor))
        }

        homeViewModel.hideInputObserver.observe(this) {
            // The input bar is hidden only when true arrives while settings are not shown and the
            // keyboard is closed. Resetting the value to false is delivered again to this
            // observer, which then takes the toggleTimer branch, as every other value does.
            if (it == true && !binding.settingView.isVisible && !isSoftInputShow(this)) {
                binding.inputViewGroup.setWillNotDraw(false)
                binding.inputViewGroup.visibility = View.INVISIBLE
                homeViewModel.hideInputObserver.value = false
                return@observe
            }
            homeViewModel.toggleTimer()
        }

        // The picked colour is shown and saved to AppCache, so later ledConfig emissions keep it.
        homeViewModel.colorPickerObserver.observe(this) {
            it?.let {
                // isEditColor in uiState picks the target: true recolours the text, false
                // recolours the background.
                if (homeViewModel.uiState.value.isEditColor) {
                    // The posted hex has no leading '#', so one is added both for parsing and for
                    // the stored value.
                    binding.tvContent.setTextColor(Color.parseColor("#$it"))
                    homeViewModel.updateConfig(AppCache.ledConfig.apply { fontColor = "#$it" })
                } else {
                    binding.rootLayout.setBackgroundColor(Color.parseColor("#${it}"))
                    homeViewModel.updateConfig(AppCache.ledConfig.apply { backgroundColor = "#$it" })
                }
                // The value is reset so that an observer attached later does not save it again.
                homeViewModel.colorPickerObserver.value = null
            }
        }

        homeViewModel.isShowSettingObserver.observe(this) {
            // true opens the panel and hides the lock button. false closes the panel, shows the
            // lock button again and toggles the timer.
            if (it) {
                showSetting()
                binding.ivLock.gones()
            } else {
                hideSetting()
                binding.ivLock.visibles()
                homeViewModel.toggleTimer()
            }
        }
    }

    private fun initColorView() {
        // The Compose picker follows uiState and shows while isShowColorPicker is true. A picked
        // colour is posted as hex to colorPickerObserver before the picker is hidden, so the
        // colour itself is handled in that observer.
        binding.colorComposeView.setContent {
            val uiState = homeViewModel.uiState.collectAsState()
            ColorPickerDialog(
                show = uiState.value.isShowColorPicker,
                onDismissRequest = {
                    homeViewModel.hideColorPicker()
                },
                properties = DialogProperties(),
                type = ColorPickerType.Circle(true, true, true),
                onPickedColor = {
                    homeViewModel.colorPickerObserver.postValue(it.toHex())
                    homeViewModel.hideColorPicker()
                }
            )
        }
    }

    private fun initListener() {
        binding.btnSetting.click {
            homeViewModel.toggleSetting()
        }
        // Cancel makes the panel gone first, then flips the setting flag, whose observer runs
        // hideSetting.
        binding.btnCancel.click {
            binding.settingView.gones()
            homeViewModel.toggleSetting()
        }

        binding.btnSend.click {
            val text = binding.editContent.text.toString()
            // Empty input is ignored, leaving the shown text and the cached config as they are.
            if (text.isEmpty()) {
                return@click
            }
            // Only the text field changes; every other setting stays as cached.
            val ledConfig = AppCache.ledConfig
            ledConfig.text = text
            homeViewModel.updateConfig(ledConfig)
            //调用KeyBoardUtils的hideKeyboard方法，隐藏软键盘
            KeyBoardUtils.hideKeyboard(binding.editContent)
        }

        binding.tvContent.click {
            // While locked, taps on the marquee do nothing. Otherwise an open settings panel is
            // closed through toggleSetting, the input bar becomes visible and the timer is
            // toggled.
            if (homeViewModel.isLocked) return@click
            if (homeViewModel.isShowSettingObserver.value == true) {
                homeViewModel.toggleSetting()
            }
            binding.inputViewGroup.setWillNotDraw(true)
            binding.inputViewGroup.visibility = View.VISIBLE
            homeViewModel.toggleTimer()
        }

        binding.ivLock.click {
            // The icon is set for the state after the flip: ic_lock when unlocking, ic_locked when
            // locking.
            if (homeViewModel.isLocked) {
                binding.ivLock.setImageResource(R.drawable.ic_lock)
            } else {
                binding.ivLock.setImageResource(R.drawable.ic_locked)
            }
            homeViewModel.isLocked = !homeViewModel.isLocked
        }

        binding.btnAi.click {
            val intent = Intent(this, AiActivity::class.java)
            // Started through the result launcher so that text produced there can come back in the
            // result.
            startAiActivityForResult.launch(intent)
        }

        binding.btnFeedback.click {
            val intent = Intent(this, FeedbackActivity::class.java)
            startActivity(intent)
        }

        binding.btnShare.click {
            val content =
                getString(R.string.app_name) + " - 追星饭团与饭生必备APP"
            ShareFileUtils.shareUrl(this, content)
        }

        binding.btnLike.click {
            // Opens the app store page for this app's own package id.
            MarketUtils.startMarket(this, "com.tech.ledscreen")
        }

        binding.btnPrivacyPolicy.click {
            WebViewActivity.start(this, WebViewActivity.Type.privacyPolicy)
        }
    }

    private fun initData() {
        // Each option row is a horizontal list. A click copies the chosen item's value into the
        // cached config, passes the config to updateConfig and refreshes every row of that
        // adapter. A null item or value leaves the field unchanged, but the config is still saved
        // and the rows still refreshed.
        binding.fontRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.fontRecyclerView.adapter = fontAdapter
        fontAdapter.setOnItemClickListener { adapter, _, position ->
            val ledConfig = AppCache.ledConfig.apply {
                adapter.getItem(position)?.value?.let {
                    fontName = it
                }
            }
            homeViewModel.updateConfig(ledConfig)
            fontAdapter.notifyDataSetChanged()
        }
        // Fonts arrive through a callback from the view model instead of a fixed list.
        homeViewModel.handleFont {
            fontAdapter.submitList(it)
        }
        binding.directionRecyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.directionRecyclerView.adapter = directionAdapter
        directionAdapter.submitList(OptionDataProvide.getDirections())
        directionAdapter.setOnItemClickListener { _, _, position ->
            val ledConfig = AppCache.ledConfig.apply {
                // Position 0 stores "top" and any other position stores "bottom"; these are the
                // only direction values this screen writes.
                direction = if (position == 0) "top" else "bottom"
            }
            homeViewModel.updateConfig(ledConfig)
            directionAdapter.notifyDataSetChanged()
        }
        binding.speedRecyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.speedRecyclerView.adapter = speedAdapter
        speedAdapter.submitList(OptionDataProvide.getSpeeds())
        speedAdapter.setOnItemClickListener { adapter, _, position ->
            val ledConfig = AppCache.ledConfig.apply {
                adapter.getItem(position)?.value?.let {
                    speed = it
                }
            }
            homeViewModel.updateConfig(ledConfig)
            speedAdapter.notifyDataSetChanged()
        }
        binding.textSizeRecyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.textSizeRecyclerView.adapter = textSizeAdapter
        textSizeAdapter.submitList(OptionDataProvide.getTextSizes())
        textSizeAdapter.setOnItemClickListener { adapter, _, position ->
            val ledConfig = AppCache.ledConfig.apply {
                adapter.getItem(position)?.value?.let {
                    fontSize = it
                }
            }
            homeViewModel.updateConfig(ledConfig)
            textSizeAdapter.notifyDataSetChanged()
        }
        binding.colorRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.colorRecyclerView.adapter = textColorsAdapter
        textColorsAdapter.submitList(OptionDataProvide.getColors())
        textColorsAdapter.setOnItemClickListener { adapter, _, position ->
            if (position == 0) {
                homeViewModel.showColorPicker(true)
                return@setOnItemClickListener
            }
            val ledConfig = AppCache.ledConfig.apply {
                adapter.getItem(position)?.value?.let {
                    fontColor = it
                }
            }
            homeViewModel.updateConfig(ledConfig)
            textColorsAdapter.notifyDataSetChanged()
        }

        binding.bgColorRecyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.bgColorRecyclerView.adapter = bgColorsAdapter
        bgColorsAdapter.submitList(OptionDataProvide.getBgColors())
        bgColorsAdapter.setOnItemClickListener { adapter, _, position ->
            if (position == 0) {
                homeViewModel.showColorPicker(false)
                return@setOnItemClickListener
            }
            val ledConfig = AppCache.ledConfig.apply {
                adapter.getItem(position)?.value?.let {
                    backgroundColor = it
                }
            }
            homeViewModel.updateConfig(ledConfig)
            bgColorsAdapter.notifyDataSetChanged()
        }
    }

    private fun showSetting() {
        // The delayed transition animates the constraint change that follows. Setting the panel's
        // bottom margin to 0 on the cloned set and applying it repositions the panel.
        TransitionManager.beginDelayedTransition(binding.rootLayout)
        applyConstraintSet.setMargin(R.id.settingView, ConstraintSet.BOTTOM, 0)
        applyConstraintSet.applyTo(binding.rootLayout)
    }

    /**
     * Null insets, as before the decor view is attached, count as the keyboard being hidden.
     */
    private fun isSoftInputShow(activity: AppCompatActivity): Boolean =
        ViewCompat.getRootWindowInsets(activity.window.decorView)
            ?.isVisible(WindowInsetsCompat.Type.ime()) == true

    private fun hideSetting() {
        TransitionManager.beginDelayedTransition(binding.rootLayout)
        resetConstraintSet.applyTo(binding.rootLayout)
        // Closed settings are gone, as after cancel, so the hide-input observer sees them closed.
        binding.settingView.gones()
    }

    /**
     * Registered in a field initializer, so registration happens while the activity is
     * constructed, before it starts, as the Activity Result API requires.
     */
    private val startAiActivityForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // Only RESULT_OK with a "message" extra changes the text; a cancelled result or a
            // missing extra leaves everything unchanged.
            result.data?.getStringExtra("message")?.let { text ->
                val ledConfig = AppCache.ledConfig
                ledConfig.text = text
                homeViewModel.updateConfig(ledConfig)
            }
        }
    }

}

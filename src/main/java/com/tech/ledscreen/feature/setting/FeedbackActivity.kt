/*
 * A screen that shows a web page in a WebView under a title bar, with a back button that finishes
 * it. The binding is inflated lazily and sets itself as the content view on first access. The
 * first binding use in onCreate, the status bar view passed to ImmersionBar, is therefore what
 * attaches the layout.
 */
package com.tech.ledscreen.feature.setting

import android.os.Bundle
import android.webkit.WebSettings
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.tech.ledscreen.R
import com.tech.ledscreen.databinding.ActivityFeedbackBinding
import io.solvario.basic.core.ktx.click

class FeedbackActivity : AppCompatActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFeedbackBinding.inflate(layoutInflater).apply { setContentView(root) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ImmersionBar.with(this, false)
            .statusBarDarkFont(true, 0.2f)
            .statusBarView(binding.statusBarView)
            .init()

        binding.ivBack.click { finish() }
        binding.tvTitle.text = getString(R.string.feedback)

        binding.wvContent.settings.apply {
            // LOAD_NO_CACHE makes each load fetch the page from the network instead of the WebView
            // cache.
            cacheMode = WebSettings.LOAD_NO_CACHE
            domStorageEnabled = true
            javaScriptEnabled = true
        }
        binding.wvContent.loadUrl("https://app.example/feedback/")
    }
}

/*
 * Shows a fixed legal page in a WebView: start passes a Type as the "type" extra, and onCreate
 * reads it back to pick the title and URL, styles the status bar and loads the page.
 */
package com.tech.ledscreen.feature.setting

import android.content.Intent
import android.os.Bundle
import android.webkit.WebSettings
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.tech.ledscreen.R
import com.tech.ledscreen.databinding.ActivityWebviewBinding
import io.solvario.basic.core.ktx.click

class WebViewActivity : AppCompatActivity() {

    // Inflates the layout and sets it as content view
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityWebviewBinding.inflate(layoutInflater).apply { setContentView(root) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This chain's read of binding.statusBarView is the first use of binding, so it is what
        // inflates the layout and calls setContentView.
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true, 0.2f)
            .statusBarView(binding.statusBarView)
            .init()

        binding.ivBack.click { finish() }

        // The "type" extra must be present, because a missing extra casts null to Type and throws;
        // start always sets it.
        val type = intent.getSerializableExtra("type") as Type
        // The when over the enum is exhaustive, so any new Type value needs its own branch that
        // sets a title and yields a URL.
        val url = when (type) {
            Type.userAgreement -> {
                binding.tvTitle.text = getString(R.string.user_agreement)
                "https://app.example/terms-of-use/"
            }
            Type.privacyPolicy -> {
                binding.tvTitle.text = getString(R.string.privacy_policy)
                "https://app.example/privacy-policy/"
            }
        }

        binding.wvContent.settings.apply {
            cacheMode = WebSettings.LOAD_NO_CACHE
            allowFileAccess = true
            databaseEnabled = false
            setSupportMultipleWindows(true)
            useWideViewPort = true
            loadWithOverviewMode = true
            loadsImagesAutomatically = true
            domStorageEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            javaScriptEnabled = true
        }
        binding.wvContent.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        binding.wvContent.loadUrl(url)
    }

    enum class Type {
        userAgreement,
        privacyPolicy,
    }

    companion object {
        fun start(activity: AppCompatActivity, type: Type) =
            activity.startActivity(
                Intent(activity, WebViewActivity::class.java).apply {
                    // Type is an enum and therefore Serializable, so it can travel in the Intent
                    // and be read back by getSerializableExtra.
                    putExtra("type", type)
                }
            )
    }
}

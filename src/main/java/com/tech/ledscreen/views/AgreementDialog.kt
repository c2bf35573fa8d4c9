/*
 * Shows a consent dialog whose text links to the user agreement and privacy policy pages, and
 * reports the user's choice through two callbacks. The dialog is built with back-cancel and
 * outside-touch dismissal turned off, 80% wide. Each button runs its callback and then dismisses
 * the dialog.
 */
package com.tech.ledscreen.views

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.drake.spannable.movement.ClickableMovementMethod
import com.drake.spannable.replaceSpan
import com.drake.spannable.span.HighlightSpan
import com.tech.ledscreen.R
import com.tech.ledscreen.databinding.DialogAgreementBinding
import com.tech.ledscreen.feature.setting.WebViewActivity
import io.solvario.basic.core.builder.DialogBuilder
import io.solvario.basic.core.ktx.click

fun AppCompatActivity.showAgreementDialog(onAgree: () -> Unit, onDisagree: () -> Unit) {
    val view = DialogAgreementBinding.inflate(LayoutInflater.from(this))

    val dialog = DialogBuilder.get(this)
        .setCancelable(false)
        .setCanceledOnTouchOutside(false)
        .setWidth(0.8f)
        .build(view.root)

    val agreementContent = getString(R.string.agreement_content_2)

    // Without ClickableMovementMethod, taps on the highlight spans would not reach their click
    // handlers.
    view.tvContent.movementMethod = ClickableMovementMethod.getInstance()
    // Each bracketed title found in the resource text is replaced by a colored span that opens
    // WebViewActivity with the matching page type.
    view.tvContent.text = agreementContent
        .replaceSpan("《用户协议》") {
            HighlightSpan(
                getColor(R.color.c_f794d5)
            ) {
                WebViewActivity.start(
                    this,
                    type = WebViewActivity.Type.userAgreement
                )
            }
        }
        .replaceSpan("《隐私政策》") {
            HighlightSpan(
                getColor(R.color.c_f794d5)
            ) {
                WebViewActivity.start(
                    this,
                    type = WebViewActivity.Type.privacyPolicy
                )
            }
        }

    view.btnAgree.click {
        // The callback runs before the dismiss, so it executes while the dialog is still showing.
        onAgree()
        dialog.dismiss()
    }

    view.btnCancel.click {
        onDisagree()
        dialog.dismiss()
    }
}

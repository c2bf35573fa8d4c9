/*
 * Gives typed access to the activity_webview layout's back ImageView, statusBarView, title
 * TextView and WebView. It uses the same field names and lookup order as the feedback binding but
 * inflates and checks its own layout resource. Both inflation and binding go through bind, which
 * fails on the first of the four ids it cannot find.
 */
package com.tech.ledscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.ledscreen.R;

/**
 * All four public fields are non-null in any instance, because the private constructor is reached
 * only after bind has checked each lookup.
 */
public final class ActivityWebviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final View statusBarView;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final WebView wvContent;

    private ActivityWebviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
            @NonNull View statusBarView, @NonNull TextView tvTitle, @NonNull WebView wvContent) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.statusBarView = statusBarView;
        this.tvTitle = tvTitle;
        this.wvContent = wvContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return the layout root itself; with
        // true it would return parent, and bind would then search the wrong tree.
        View root = inflater.inflate(R.layout.activity_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebviewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivBack;
            // findChildViewById looks below rootView and never matches rootView itself.
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.statusBarView;
            View statusBarView = ViewBindings.findChildViewById(rootView, id);
            if (statusBarView == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.wvContent;
            WebView wvContent = ViewBindings.findChildViewById(rootView, id);
            if (wvContent == null) {
                break missingId;
            }

            return new ActivityWebviewBinding((ConstraintLayout) rootView, ivBack, statusBarView, tvTitle,
                      wvContent);
        }
        // If wvContent is absent, for example, id still holds R.id.wvContent and the message ends
        // in a name of the form package:id/wvContent. Only the first missing id is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the four required views of the activity_feedback layout: an ImageView
 * ivBack, a View statusBarView, a TextView tvTitle and a WebView wvContent. Both inflate overloads
 * end in bind, which resolves the children in that order and builds the binding only when all four
 * exist, so a returned instance never holds a null field.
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

public final class ActivityFeedbackBinding implements ViewBinding {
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

    private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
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
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root that bind casts. The
        // parent, if present, only supplies that root's layout params.
        View root = inflater.inflate(R.layout.activity_feedback, parent, false);
        // Setting attachToParent with a null parent fails at addView with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this block with id still set to the failing identifier,
        // which the code below turns into the error message.
        missingId: {
            id = R.id.ivBack;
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

            // The root must be a ConstraintLayout; any other root type passes all four lookups and
            // then fails here with a ClassCastException.
            return new ActivityFeedbackBinding((ConstraintLayout) rootView, ivBack, statusBarView, tvTitle,
                      wvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

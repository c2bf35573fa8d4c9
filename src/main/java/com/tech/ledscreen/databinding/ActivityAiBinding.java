/*
 * Gives typed access to the views of the activity_ai layout, among them a RecyclerView, a
 * BLEditText, image views and text views. Both inflate overloads end in bind. bind looks up nine
 * required children by id in a fixed order and builds the binding only when every lookup succeeds;
 * otherwise it throws, naming the first id it could not find.
 */
package com.tech.ledscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLEditText;
import com.tech.ledscreen.R;

/**
 * Every public field is non-null once an instance exists, because only bind calls the private
 * constructor, and only after it has checked each lookup.
 */
public final class ActivityAiBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View bottomView;
    @NonNull
    public final ImageView btnSend;
    @NonNull
    public final BLEditText editContent;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivSend;
    @NonNull
    public final RecyclerView rvMessage;
    @NonNull
    public final View statusBarView;
    @NonNull
    public final TextView tvClear;
    @NonNull
    public final TextView tvTitle;

    private ActivityAiBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomView,
            @NonNull ImageView btnSend, @NonNull BLEditText editContent, @NonNull ImageView ivBack,
            @NonNull ImageView ivSend, @NonNull RecyclerView rvMessage, @NonNull View statusBarView,
            @NonNull TextView tvClear, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.bottomView = bottomView;
        this.btnSend = btnSend;
        this.editContent = editContent;
        this.ivBack = ivBack;
        this.ivSend = ivSend;
        this.rvMessage = rvMessage;
        this.statusBarView = statusBarView;
        this.tvClear = tvClear;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes LayoutInflater return the layout's own root rather than the parent,
        // and that root is the view bind expects. The parent, when given, is still used to build
        // the root's layout params.
        View root = inflater.inflate(R.layout.activity_ai, parent, false);
        // A null parent combined with attachToParent true fails at addView with a
        // NullPointerException, so callers must pass a parent whenever they ask to attach.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAiBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets every failed lookup jump to one error path while id still holds
        // the identifier that failed. The block only ends normally by returning, so the lines
        // after it run only on failure.
        missingId: {
            id = R.id.bottomView;
            View bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.btnSend;
            ImageView btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.editContent;
            BLEditText editContent = ViewBindings.findChildViewById(rootView, id);
            if (editContent == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivSend;
            ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
            if (ivSend == null) {
                break missingId;
            }

            id = R.id.rvMessage;
            RecyclerView rvMessage = ViewBindings.findChildViewById(rootView, id);
            if (rvMessage == null) {
                break missingId;
            }

            id = R.id.statusBarView;
            View statusBarView = ViewBindings.findChildViewById(rootView, id);
            if (statusBarView == null) {
                break missingId;
            }

            id = R.id.tvClear;
            TextView tvClear = ViewBindings.findChildViewById(rootView, id);
            if (tvClear == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ActivityAiBinding((ConstraintLayout) rootView, bottomView, btnSend, editContent, ivBack,
                      ivSend, rvMessage, statusBarView, tvClear, tvTitle);
        }
        // getResourceName turns the failing integer into a name of the form package:id/tvClear
        // (for example, when the eighth lookup fails), so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view in lookup order is reported: if both ivBack and tvTitle were
        // absent, the message would mention ivBack alone.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the AI text input dialog layout, exposing a background container, close and complete
 * images, and the input list. inflate creates the tree from the layout resource and passes it to
 * bind. bind resolves the four children in a fixed order and returns a binding only when all of
 * them exist; otherwise it throws, naming the first missing id. getRoot returns the outer frame,
 * which is not one of the exposed fields.
 */
package com.tech.ledscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.tech.ledscreen.R;

public final class DialogAiTextInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BLLinearLayout bgView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivComplete;

  @NonNull
  public final RecyclerView rvInput;

  private DialogAiTextInputBinding(@NonNull FrameLayout rootView, @NonNull BLLinearLayout bgView,
      @NonNull ImageView ivClose, @NonNull ImageView ivComplete, @NonNull RecyclerView rvInput) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.ivClose = ivClose;
    this.ivComplete = ivComplete;
    this.rvInput = rvInput;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAiTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAiTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching. The parent still shapes the root's layout
    // params, and the explicit addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.dialog_ai_text_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAiTextInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run bgView, ivClose, ivComplete, rvInput. When several are absent, only the first
      // in this order is reported.
      id = R.id.bgView;
      BLLinearLayout bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivComplete;
      ImageView ivComplete = ViewBindings.findChildViewById(rootView, id);
      if (ivComplete == null) {
        break missingId;
      }

      id = R.id.rvInput;
      RecyclerView rvInput = ViewBindings.findChildViewById(rootView, id);
      if (rvInput == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException instead of
      // the missing-view exception.
      return new DialogAiTextInputBinding((FrameLayout) rootView, bgView, ivClose, ivComplete,
          rvInput);
    }
    // getResourceName gives the full package:id/name form of whichever id the failed step left in
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

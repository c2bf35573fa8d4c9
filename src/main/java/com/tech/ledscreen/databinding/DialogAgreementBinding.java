/*
 * Wraps the agreement dialog layout and holds typed handles to its agree image, cancel text,
 * content text and outer container. Instances come only from inflate or bind. inflate builds the
 * view tree from the layout resource and hands it to bind, which finds each required child by id
 * and throws, naming the id, if one is absent. Every handle points into the single tree that
 * getRoot returns.
 */
package com.tech.ledscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.tech.ledscreen.R;

public final class DialogAgreementBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final ImageView btnAgree;

  @NonNull
  public final TextView btnCancel;

  /**
   * Holds the same object as rootView, so the outer container is reachable under this name as well
   * as through getRoot.
   */
  @NonNull
  public final BLLinearLayout root;

  @NonNull
  public final TextView tvContent;

  private DialogAgreementBinding(@NonNull BLLinearLayout rootView, @NonNull ImageView btnAgree,
      @NonNull TextView btnCancel, @NonNull BLLinearLayout root, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnCancel = btnCancel;
    this.root = root;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; parent only supplies the root's layout params,
    // and the attach happens explicitly below. With attachToParent true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnAgree;
      ImageView btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Taken by cast rather than lookup, because findChildViewById searches only the root's
      // descendants and never matches the root itself. A root of any other type throws
      // ClassCastException here.
      BLLinearLayout root = (BLLinearLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogAgreementBinding((BLLinearLayout) rootView, btnAgree, btnCancel, root,
          tvContent);
    }
    // id still holds the id that failed. If btnCancel is absent, for example, the message ends
    // with btnCancel's full resource name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

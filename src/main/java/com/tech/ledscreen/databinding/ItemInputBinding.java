/*
 * Binds an input row made of a title text and an auto-complete text field under a linear root.
 * inflate turns the layout resource into views and passes the root to bind. bind looks up the
 * field first, then the title, and throws, naming the first one absent.
 */
package com.tech.ledscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tech.ledscreen.R;

public final class ItemInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatAutoCompleteTextView edInput;

  @NonNull
  public final TextView tvTitle;

  private ItemInputBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatAutoCompleteTextView edInput, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edInput = edInput;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attachToParent true with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.item_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.edInput;
      // The generic lookup result is assigned straight to AppCompatAutoCompleteTextView, so a view
      // of another type under this id throws ClassCastException at this line rather than being
      // reported as missing.
      AppCompatAutoCompleteTextView edInput = ViewBindings.findChildViewById(rootView, id);
      if (edInput == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root other than LinearLayout throws ClassCastException here.
      return new ItemInputBinding((LinearLayout) rootView, edInput, tvTitle);
    }
    // The message carries the full resource name of the id that failed, for example edInput's when
    // the field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

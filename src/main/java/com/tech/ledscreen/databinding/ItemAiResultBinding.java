/*
 * Binds a result item whose linear root holds two styled text views, tvItem and tvUse. A caller
 * either inflates the layout, which then goes through bind, or passes an existing view to bind
 * directly. In both cases bind requires both children and throws, naming the first absent id, when
 * one is missing.
 */
package com.tech.ledscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.tech.ledscreen.R;

public final class ItemAiResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLTextView tvItem;

  @NonNull
  public final BLTextView tvUse;

  private ItemAiResultBinding(@NonNull LinearLayout rootView, @NonNull BLTextView tvItem,
      @NonNull BLTextView tvUse) {
    this.rootView = rootView;
    this.tvItem = tvItem;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so no parent layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false; attaching, if requested, is done
    // by addView so the binding still receives the inflated root itself.
    View root = inflater.inflate(R.layout.item_ai_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tvItem;
      BLTextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tvUse;
      BLTextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemAiResultBinding((LinearLayout) rootView, tvItem, tvUse);
    }
    // If tvUse alone is missing, id holds tvUse's id here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

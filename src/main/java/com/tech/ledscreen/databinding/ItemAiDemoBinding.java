/*
 * Binds a list item made of two styled text views, tvItem and tvUse, inside a frame root. inflate
 * builds the view from the layout resource and calls bind. bind finds both texts by id and throws
 * with the name of the first one it cannot find.
 */
package com.tech.ledscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.tech.ledscreen.R;

public final class ItemAiDemoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BLTextView tvItem;

  @NonNull
  public final BLTextView tvUse;

  private ItemAiDemoBinding(@NonNull FrameLayout rootView, @NonNull BLTextView tvItem,
      @NonNull BLTextView tvUse) {
    this.rootView = rootView;
    this.tvItem = tvItem;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. Adding to it happens only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_ai_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiDemoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // tvItem is checked before tvUse, so if both are absent the error names tvItem.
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

      // A root that is not a FrameLayout fails here with ClassCastException.
      return new ItemAiDemoBinding((FrameLayout) rootView, tvItem, tvUse);
    }
    // Reports the id left by the failed step, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

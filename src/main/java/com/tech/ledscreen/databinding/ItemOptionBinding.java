/*
 * Binds an option cell: a border line, a colour block, a colour picker image, a content image and
 * a content text inside a styled frame root. inflate builds the tree from the layout resource and
 * calls bind. bind finds each child by id in a fixed order and throws, naming the first absent
 * one. The root frame is exposed both through getRoot and as rootLayout.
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

import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLView;
import com.tech.ledscreen.R;

public final class ItemOptionBinding implements ViewBinding {
  @NonNull
  private final BLFrameLayout rootView;

  @NonNull
  public final BLView borderLine;

  @NonNull
  public final BLView colorContent;

  @NonNull
  public final ImageView ivColorPicker;

  @NonNull
  public final ImageView ivContent;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final BLFrameLayout rootLayout;

  @NonNull
  public final TextView tvContent;

  private ItemOptionBinding(@NonNull BLFrameLayout rootView, @NonNull BLView borderLine,
      @NonNull BLView colorContent, @NonNull ImageView ivColorPicker, @NonNull ImageView ivContent,
      @NonNull BLFrameLayout rootLayout, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.borderLine = borderLine;
    this.colorContent = colorContent;
    this.ivColorPicker = ivColorPicker;
    this.ivContent = ivContent;
    this.rootLayout = rootLayout;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public BLFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so no parent layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below rather than the inflater. A true attachToParent with a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Checks run borderLine, colorContent, ivColorPicker, ivContent, tvContent. With
      // colorContent and ivContent both absent, the error names colorContent.
      id = R.id.borderLine;
      BLView borderLine = ViewBindings.findChildViewById(rootView, id);
      if (borderLine == null) {
        break missingId;
      }

      id = R.id.colorContent;
      BLView colorContent = ViewBindings.findChildViewById(rootView, id);
      if (colorContent == null) {
        break missingId;
      }

      id = R.id.ivColorPicker;
      ImageView ivColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (ivColorPicker == null) {
        break missingId;
      }

      id = R.id.ivContent;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      // Cast rather than looked up, because findChildViewById searches only descendants and never
      // matches the root itself. A root that is not a BLFrameLayout throws ClassCastException
      // here.
      BLFrameLayout rootLayout = (BLFrameLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; rootView and rootLayout are the same object.
      return new ItemOptionBinding((BLFrameLayout) rootView, borderLine, colorContent,
          ivColorPicker, ivContent, rootLayout, tvContent);
    }
    // id still holds the id that failed, so the message names that view in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

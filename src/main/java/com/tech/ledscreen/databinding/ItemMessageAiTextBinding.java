/*
 * Binds a robot text message made of a robot image and a styled text view under a relative root.
 * inflate builds the view from the layout resource and calls bind. bind finds both children by id,
 * the image first, and throws, naming whichever id it could not find first.
 */
package com.tech.ledscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.tech.ledscreen.R;

public final class ItemMessageAiTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRobot;

  @NonNull
  public final BLTextView tvRobotMessage;

  private ItemMessageAiTextBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRobot,
      @NonNull BLTextView tvRobotMessage) {
    this.rootView = rootView;
    this.ivRobot = ivRobot;
    this.tvRobotMessage = tvRobotMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageAiTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageAiTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the explicit addView below. attachToParent true requires a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_message_ai_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageAiTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // ivRobot is checked before tvRobotMessage, so when both are absent the error names ivRobot.
      id = R.id.ivRobot;
      ImageView ivRobot = ViewBindings.findChildViewById(rootView, id);
      if (ivRobot == null) {
        break missingId;
      }

      id = R.id.tvRobotMessage;
      BLTextView tvRobotMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvRobotMessage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemMessageAiTextBinding((RelativeLayout) rootView, ivRobot, tvRobotMessage);
    }
    // Names the failed id as package:id/name, for example tvRobotMessage's when only the text is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

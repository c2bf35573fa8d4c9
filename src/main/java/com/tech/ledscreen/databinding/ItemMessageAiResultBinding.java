/*
 * Binds a robot result message: a robot image, a list of results, a message container, an update
 * control made of a frame and a text, and a spacer view, all under a constraint root. inflate
 * creates the tree from the layout resource and passes it to bind. bind requires all six children,
 * checked in a fixed order, and throws with the name of the first one absent. A binding exists
 * only once every lookup has succeeded.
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

import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLLinearLayout;
import com.tech.ledscreen.R;

public final class ItemMessageAiResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view carrying this id satisfies the lookup; it is still required.
   */
  @NonNull
  public final View bottomMargin;

  /**
   * btUpdate is a frame and btnUpdateResult a text, found by separate ids; a layout must contain
   * both.
   */
  @NonNull
  public final BLFrameLayout btUpdate;

  @NonNull
  public final TextView btnUpdateResult;

  @NonNull
  public final ImageView ivRobot;

  @NonNull
  public final RecyclerView rvAiResult;

  @NonNull
  public final BLLinearLayout tvRobotMessage;

  private ItemMessageAiResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomMargin, @NonNull BLFrameLayout btUpdate,
      @NonNull TextView btnUpdateResult, @NonNull ImageView ivRobot,
      @NonNull RecyclerView rvAiResult, @NonNull BLLinearLayout tvRobotMessage) {
    this.rootView = rootView;
    this.bottomMargin = bottomMargin;
    this.btUpdate = btUpdate;
    this.btnUpdateResult = btnUpdateResult;
    this.ivRobot = ivRobot;
    this.rvAiResult = rvAiResult;
    this.tvRobotMessage = tvRobotMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageAiResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: no container layout params, no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageAiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only influences layout params during inflation; attaching is done by addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_message_ai_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageAiResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Six lookups run in field order. If bottomMargin, btUpdate and btnUpdateResult exist but
      // ivRobot does not, the loop stops there and the message names ivRobot, even if later views
      // are missing too.
      id = R.id.bottomMargin;
      View bottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (bottomMargin == null) {
        break missingId;
      }

      id = R.id.btUpdate;
      BLFrameLayout btUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btUpdate == null) {
        break missingId;
      }

      id = R.id.btnUpdateResult;
      TextView btnUpdateResult = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateResult == null) {
        break missingId;
      }

      id = R.id.ivRobot;
      ImageView ivRobot = ViewBindings.findChildViewById(rootView, id);
      if (ivRobot == null) {
        break missingId;
      }

      id = R.id.rvAiResult;
      RecyclerView rvAiResult = ViewBindings.findChildViewById(rootView, id);
      if (rvAiResult == null) {
        break missingId;
      }

      id = R.id.tvRobotMessage;
      BLLinearLayout tvRobotMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvRobotMessage == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemMessageAiResultBinding((ConstraintLayout) rootView, bottomMargin, btUpdate,
          btnUpdateResult, ivRobot, rvAiResult, tvRobotMessage);
    }
    // Turns the failed id into package:id/name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

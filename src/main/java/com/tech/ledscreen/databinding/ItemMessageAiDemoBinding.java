/*
 * Binds a robot demo message: a robot image, a list of demo entries, a brief text and a message
 * container, all under a constraint root. inflate builds the tree from the layout resource and
 * hands it to bind. bind checks the four children in a fixed order and either returns a binding
 * holding all of them or throws, naming the first one not found. The fields never change after
 * construction and all point into the tree returned by getRoot.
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

import com.noober.background.view.BLLinearLayout;
import com.tech.ledscreen.R;

public final class ItemMessageAiDemoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRobot;

  @NonNull
  public final RecyclerView rvAiDemo;

  @NonNull
  public final TextView tvBrief;

  /**
   * Despite its prefix, this field is a BLLinearLayout container, not a text view.
   */
  @NonNull
  public final BLLinearLayout tvRobotMessage;

  private ItemMessageAiDemoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRobot,
      @NonNull RecyclerView rvAiDemo, @NonNull TextView tvBrief,
      @NonNull BLLinearLayout tvRobotMessage) {
    this.rootView = rootView;
    this.ivRobot = ivRobot;
    this.rvAiDemo = rvAiDemo;
    this.tvBrief = tvBrief;
    this.tvRobotMessage = tvRobotMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageAiDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageAiDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; addView below does so only on request, and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_message_ai_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageAiDemoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Order of checks: ivRobot, rvAiDemo, tvBrief, tvRobotMessage. If rvAiDemo and tvBrief are
      // both absent, the error names rvAiDemo.
      id = R.id.ivRobot;
      ImageView ivRobot = ViewBindings.findChildViewById(rootView, id);
      if (ivRobot == null) {
        break missingId;
      }

      id = R.id.rvAiDemo;
      RecyclerView rvAiDemo = ViewBindings.findChildViewById(rootView, id);
      if (rvAiDemo == null) {
        break missingId;
      }

      id = R.id.tvBrief;
      TextView tvBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvBrief == null) {
        break missingId;
      }

      id = R.id.tvRobotMessage;
      BLLinearLayout tvRobotMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvRobotMessage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemMessageAiDemoBinding((ConstraintLayout) rootView, ivRobot, rvAiDemo, tvBrief,
          tvRobotMessage);
    }
    // Resolves the id left by the failed step into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

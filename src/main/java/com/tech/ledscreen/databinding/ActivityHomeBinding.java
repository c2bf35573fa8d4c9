/*
 * Gives typed access to the views of the activity_home layout: recycler views, blur views, image
 * and text buttons, an input field, a ComposeView, a Group and a MarqueeTextView. A caller either
 * inflates the layout through an inflate overload or passes an existing root to bind; both paths
 * end in bind. bind resolves thirty-five children by id, takes the root itself as rootLayout, and
 * builds the binding only when nothing is missing; otherwise it throws a NullPointerException
 * naming the first absent id. The object keeps only these view references and holds no other
 * state.
 */
package com.tech.ledscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLEditText;
import com.tech.ledscreen.R;
import com.tech.ledscreen.views.MarqueeTextView;

import net.center.blurview.ShapeBlurView;

/**
 * Each of the thirty-six public fields is non-null once an instance exists, since only bind calls
 * the private constructor and does so after every lookup has been checked.
 */
public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final RecyclerView bgColorRecyclerView;

  @NonNull
  public final ShapeBlurView blurView;

  @NonNull
  public final ImageView btnAi;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView btnDirectionBottom;

  @NonNull
  public final ImageView btnDirectionTop;

  @NonNull
  public final TextView btnFeedback;

  @NonNull
  public final TextView btnLike;

  @NonNull
  public final TextView btnPrivacyPolicy;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final TextView btnSizeBig;

  @NonNull
  public final TextView btnSizeMiddle;

  @NonNull
  public final TextView btnSizeSmall;

  /**
   * Bound from the id btnSpeed0_5x, because the field name drops the underscore. Search the layout
   * for btnSpeed0_5x, not btnSpeed05x; likewise btnSpeed15x comes from btnSpeed1_5x.
   */
  @NonNull
  public final TextView btnSpeed05x;

  @NonNull
  public final TextView btnSpeed0x;

  @NonNull
  public final TextView btnSpeed15x;

  @NonNull
  public final TextView btnSpeed1x;

  @NonNull
  public final TextView btnSpeed2x;

  @NonNull
  public final ImageView btnVip;

  /**
   * A ComposeView sits inside the View hierarchy and shows nothing until a caller supplies Compose
   * content through its setContent method.
   */
  @NonNull
  public final ComposeView colorComposeView;

  @NonNull
  public final RecyclerView colorRecyclerView;

  @NonNull
  public final RecyclerView directionRecyclerView;

  @NonNull
  public final ShapeBlurView editBlurView;

  @NonNull
  public final BLEditText editContent;

  @NonNull
  public final RecyclerView fontRecyclerView;

  /**
   * A ConstraintLayout Group draws nothing itself; its visibility and elevation are applied to the
   * views it references, so toggling it shows or hides those views together.
   */
  @NonNull
  public final Group inputViewGroup;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivSend;

  /**
   * Same object as the private rootView and as getRoot(). bind assigns it by casting the root
   * instead of looking it up, so both references always agree.
   */
  @NonNull
  public final BLConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout settingView;

  @NonNull
  public final RecyclerView speedRecyclerView;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final RecyclerView textSizeRecyclerView;

  @NonNull
  public final MarqueeTextView tvContent;

  private ActivityHomeBinding(@NonNull BLConstraintLayout rootView,
      @NonNull RecyclerView bgColorRecyclerView, @NonNull ShapeBlurView blurView,
      @NonNull ImageView btnAi, @NonNull TextView btnCancel, @NonNull ImageView btnDirectionBottom,
      @NonNull ImageView btnDirectionTop, @NonNull TextView btnFeedback, @NonNull TextView btnLike,
      @NonNull TextView btnPrivacyPolicy, @NonNull ImageView btnSend, @NonNull ImageView btnSetting,
      @NonNull TextView btnShare, @NonNull TextView btnSizeBig, @NonNull TextView btnSizeMiddle,
      @NonNull TextView btnSizeSmall, @NonNull TextView btnSpeed05x, @NonNull TextView btnSpeed0x,
      @NonNull TextView btnSpeed15x, @NonNull TextView btnSpeed1x, @NonNull TextView btnSpeed2x,
      @NonNull ImageView btnVip, @NonNull ComposeView colorComposeView,
      @NonNull RecyclerView colorRecyclerView, @NonNull RecyclerView directionRecyclerView,
      @NonNull ShapeBlurView editBlurView, @NonNull BLEditText editContent,
      @NonNull RecyclerView fontRecyclerView, @NonNull Group inputViewGroup,
      @NonNull ImageView ivLock, @NonNull ImageView ivSend, @NonNull BLConstraintLayout rootLayout,
      @NonNull LinearLayout settingView, @NonNull RecyclerView speedRecyclerView,
      @NonNull View statusBarView, @NonNull RecyclerView textSizeRecyclerView,
      @NonNull MarqueeTextView tvContent) {
    this.rootView = rootView;
    this.bgColorRecyclerView = bgColorRecyclerView;
    this.blurView = blurView;
    this.btnAi = btnAi;
    this.btnCancel = btnCancel;
    this.btnDirectionBottom = btnDirectionBottom;
    this.btnDirectionTop = btnDirectionTop;
    this.btnFeedback = btnFeedback;
    this.btnLike = btnLike;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnSend = btnSend;
    this.btnSetting = btnSetting;
    this.btnShare = btnShare;
    this.btnSizeBig = btnSizeBig;
    this.btnSizeMiddle = btnSizeMiddle;
    this.btnSizeSmall = btnSizeSmall;
    this.btnSpeed05x = btnSpeed05x;
    this.btnSpeed0x = btnSpeed0x;
    this.btnSpeed15x = btnSpeed15x;
    this.btnSpeed1x = btnSpeed1x;
    this.btnSpeed2x = btnSpeed2x;
    this.btnVip = btnVip;
    this.colorComposeView = colorComposeView;
    this.colorRecyclerView = colorRecyclerView;
    this.directionRecyclerView = directionRecyclerView;
    this.editBlurView = editBlurView;
    this.editContent = editContent;
    this.fontRecyclerView = fontRecyclerView;
    this.inputViewGroup = inputViewGroup;
    this.ivLock = ivLock;
    this.ivSend = ivSend;
    this.rootLayout = rootLayout;
    this.settingView = settingView;
    this.speedRecyclerView = speedRecyclerView;
    this.statusBarView = statusBarView;
    this.textSizeRecyclerView = textSizeRecyclerView;
    this.tvContent = tvContent;
  }

  /**
   * Returns the concrete BLConstraintLayout type instead of plain View, so callers need no cast;
   * it is the same instance as rootLayout.
   */
  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent; parent, when
    // given, only supplies the LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // The root is attached manually after inflation. A null parent with attachToParent true ends
    // in a NullPointerException, so the one-argument overload always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a BLConstraintLayout and whose descendants carry all
   * thirty-five looked-up ids. A wrong root type fails at the cast with a ClassCastException, but
   * a view missing before that cast is reported first.
   */
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the failing identifier.
    // The block can only end normally by returning, so code after it runs only on failure.
    missingId: {
      // ViewBindings.findChildViewById searches below rootView and never matches the root itself,
      // which is why the root's own id is never looked up here.
      id = R.id.bgColorRecyclerView;
      RecyclerView bgColorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bgColorRecyclerView == null) {
        break missingId;
      }

      id = R.id.blurView;
      ShapeBlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.btnAi;
      ImageView btnAi = ViewBindings.findChildViewById(rootView, id);
      if (btnAi == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDirectionBottom;
      ImageView btnDirectionBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnDirectionBottom == null) {
        break missingId;
      }

      id = R.id.btnDirectionTop;
      ImageView btnDirectionTop = ViewBindings.findChildViewById(rootView, id);
      if (btnDirectionTop == null) {
        break missingId;
      }

      id = R.id.btnFeedback;
      TextView btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btnLike;
      TextView btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btnPrivacyPolicy;
      TextView btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btnSend;
      ImageView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      ImageView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btnShare;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnSizeBig;
      TextView btnSizeBig = ViewBindings.findChildViewById(rootView, id);
      if (btnSizeBig == null) {
        break missingId;
      }

      id = R.id.btnSizeMiddle;
      TextView btnSizeMiddle = ViewBindings.findChildViewById(rootView, id);
      if (btnSizeMiddle == null) {
        break missingId;
      }

      id = R.id.btnSizeSmall;
      TextView btnSizeSmall = ViewBindings.findChildViewById(rootView, id);
      if (btnSizeSmall == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of id name, so btnSpeed0_5x comes before btnSpeed0x
      // because the underscore sorts before x. When several views are missing, the one earliest in
      // this order is named in the exception.
      id = R.id.btnSpeed0_5x;
      TextView btnSpeed05x = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeed05x == null) {
        break missingId;
      }

      id = R.id.btnSpeed0x;
      TextView btnSpeed0x = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeed0x == null) {
        break missingId;
      }

      id = R.id.btnSpeed1_5x;
      TextView btnSpeed15x = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeed15x == null) {
        break missingId;
      }

      id = R.id.btnSpeed1x;
      TextView btnSpeed1x = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeed1x == null) {
        break missingId;
      }

      id = R.id.btnSpeed2x;
      TextView btnSpeed2x = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeed2x == null) {
        break missingId;
      }

      id = R.id.btnVip;
      ImageView btnVip = ViewBindings.findChildViewById(rootView, id);
      if (btnVip == null) {
        break missingId;
      }

      id = R.id.colorComposeView;
      ComposeView colorComposeView = ViewBindings.findChildViewById(rootView, id);
      if (colorComposeView == null) {
        break missingId;
      }

      id = R.id.colorRecyclerView;
      RecyclerView colorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (colorRecyclerView == null) {
        break missingId;
      }

      id = R.id.directionRecyclerView;
      RecyclerView directionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (directionRecyclerView == null) {
        break missingId;
      }

      id = R.id.editBlurView;
      ShapeBlurView editBlurView = ViewBindings.findChildViewById(rootView, id);
      if (editBlurView == null) {
        break missingId;
      }

      id = R.id.editContent;
      BLEditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.fontRecyclerView;
      RecyclerView fontRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fontRecyclerView == null) {
        break missingId;
      }

      // The Group is fetched by id like any other view, so a layout without it makes bind throw
      // even though the Group draws nothing.
      id = R.id.inputViewGroup;
      Group inputViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (inputViewGroup == null) {
        break missingId;
      }

      id = R.id.ivLock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ivSend;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      // rootLayout is the root itself, cast rather than searched for, since the child search
      // cannot return the root. This cast runs after thirty lookups, so a wrong root type is only
      // reported if those views are all present.
      BLConstraintLayout rootLayout = (BLConstraintLayout) rootView;

      id = R.id.settingView;
      LinearLayout settingView = ViewBindings.findChildViewById(rootView, id);
      if (settingView == null) {
        break missingId;
      }

      id = R.id.speedRecyclerView;
      RecyclerView speedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (speedRecyclerView == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.textSizeRecyclerView;
      RecyclerView textSizeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (textSizeRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvContent;
      MarqueeTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Several neighbours share
      // a type, such as the five speed TextViews, so a swap would still compile but bind the wrong
      // view to a field.
      return new ActivityHomeBinding((BLConstraintLayout) rootView, bgColorRecyclerView, blurView,
          btnAi, btnCancel, btnDirectionBottom, btnDirectionTop, btnFeedback, btnLike,
          btnPrivacyPolicy, btnSend, btnSetting, btnShare, btnSizeBig, btnSizeMiddle, btnSizeSmall,
          btnSpeed05x, btnSpeed0x, btnSpeed15x, btnSpeed1x, btnSpeed2x, btnVip, colorComposeView,
          colorRecyclerView, directionRecyclerView, editBlurView, editContent, fontRecyclerView,
          inputViewGroup, ivLock, ivSend, rootLayout, settingView, speedRecyclerView, statusBarView,
          textSizeRecyclerView, tvContent);
    }
    // For a missing tvContent, the last lookup, getResourceName yields a name of the form
    // package:id/tvContent, which is easier to trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers catching this exception get only the first missing id, not a list of every absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

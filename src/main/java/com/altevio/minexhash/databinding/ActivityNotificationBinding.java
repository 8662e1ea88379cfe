/*
 * Binds the notification screen's layout under a RelativeLayout root. It covers a back button, a
 * bottom bar with delete-all and mark-as-read controls, a RecyclerView, a shimmer placeholder, a
 * Lottie animation and the top bar. inflate inflates R.layout.activity_notification, optionally
 * adds it to a parent, and hands the root to bind. bind looks up each child view and builds the
 * binding only if every one is found. The root itself is stored twice: once as the value getRoot
 * returns and once as the main field.
 */
package com.altevio.minexhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.altevio.minexhash.R;

import soup.neumorphism.NeumorphFloatingActionButton;

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NeumorphFloatingActionButton backBtn;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  /**
   * btnDeleteAll and btnMarkAsRead are typed as LinearLayoutCompat, not Button. Click handling
   * goes on the layout container itself.
   */
  @NonNull
  public final LinearLayoutCompat btnDeleteAll;

  @NonNull
  public final LinearLayoutCompat btnMarkAsRead;

  @NonNull
  public final RelativeLayout hijibiji;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  /**
   * Holds the same object as rootView and getRoot(). bind assigns it from the root without a
   * lookup, so it can never be the cause of a missing-view exception.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final RelativeLayout topbarLayout;

  /**
   * Private, so bind is the only way to construct a binding. Argument order matches the fields,
   * with main passed between lottieAnimationView and recycleView.
   */
  private ActivityNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull NeumorphFloatingActionButton backBtn, @NonNull LinearLayoutCompat bottomLayout,
      @NonNull LinearLayoutCompat btnDeleteAll, @NonNull LinearLayoutCompat btnMarkAsRead,
      @NonNull RelativeLayout hijibiji, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull RelativeLayout main, @NonNull RecyclerView recycleView,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull RelativeLayout topbarLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bottomLayout = bottomLayout;
    this.btnDeleteAll = btnDeleteAll;
    this.btnMarkAsRead = btnMarkAsRead;
    this.hijibiji = hijibiji;
    this.lottieAnimationView = lottieAnimationView;
    this.main = main;
    this.recycleView = recycleView;
    this.shimmerView = shimmerView;
    this.topbarLayout = topbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's RelativeLayout root. When
    // attachToParent is true, the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the first absent view.
    // For example, a layout without btn_mark_as_read passes back_btn, bottom_layout and
    // btn_delete_all, then reports btn_mark_as_read.
    missingId: {
      id = R.id.back_btn;
      NeumorphFloatingActionButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayoutCompat bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_delete_all;
      LinearLayoutCompat btnDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAll == null) {
        break missingId;
      }

      id = R.id.btn_mark_as_read;
      LinearLayoutCompat btnMarkAsRead = ViewBindings.findChildViewById(rootView, id);
      if (btnMarkAsRead == null) {
        break missingId;
      }

      id = R.id.hijibiji;
      RelativeLayout hijibiji = ViewBindings.findChildViewById(rootView, id);
      if (hijibiji == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      // The main id is on the root element. findChildViewById searches only the root's children,
      // so it would not match the root itself. Casting the root takes the place of a lookup, and a
      // non-RelativeLayout root throws ClassCastException here.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.shimmer_view;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.topbar_layout;
      RelativeLayout topbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topbarLayout == null) {
        break missingId;
      }

      // Passes the root twice, as rootView and as main, so getRoot() and main refer to the same
      // RelativeLayout.
      return new ActivityNotificationBinding((RelativeLayout) rootView, backBtn, bottomLayout,
          btnDeleteAll, btnMarkAsRead, hijibiji, lottieAnimationView, main, recycleView, shimmerView,
          topbarLayout);
    }
    // Runs only after a break. getResourceName turns the stored id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

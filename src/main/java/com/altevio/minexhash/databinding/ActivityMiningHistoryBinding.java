/*
 * Binds the mining history screen's layout: a back button, a top bar, a TabLayout and a ViewPager
 * under a LinearLayoutCompat root. inflate inflates R.layout.activity_mining_history without
 * attaching it inside the inflater, adds it to the parent on request, and passes the root to bind.
 * bind returns a binding only when all four views are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.altevio.minexhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.altevio.minexhash.R;

import soup.neumorphism.NeumorphFloatingActionButton;

public final class ActivityMiningHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final NeumorphFloatingActionButton btnBack;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final RelativeLayout topbarLayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so only bind creates instances, and only after all four lookups succeeded.
   */
  private ActivityMiningHistoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull NeumorphFloatingActionButton btnBack, @NonNull TabLayout tablayout,
      @NonNull RelativeLayout topbarLayout, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.tablayout = tablayout;
    this.topbarLayout = topbarLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMiningHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMiningHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated LinearLayoutCompat is what reaches bind. With
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_mining_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMiningHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. A null result breaks to the exception with that id. If both
    // tablayout and viewpager are absent, only tablayout is reported, because the lookups stop at
    // the first failure.
    missingId: {
      id = R.id.btn_back;
      NeumorphFloatingActionButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.topbar_layout;
      RelativeLayout topbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topbarLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat throws ClassCastException here instead of the
      // missing-view exception.
      return new ActivityMiningHistoryBinding((LinearLayoutCompat) rootView, btnBack, tablayout,
          topbarLayout, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

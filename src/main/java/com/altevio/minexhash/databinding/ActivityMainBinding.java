/*
 * Binds the main screen's layout: a RelativeLayout root holding a bottom navigation container,
 * four image buttons and a fragment container. inflate builds a detached tree, optionally adds it
 * to a parent, and passes it to bind. bind looks up the six children in a set order and constructs
 * the instance only when every one is found. On the first missing child, it throws a
 * NullPointerException with that id's resource name.
 */
package com.altevio.minexhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altevio.minexhash.R;

import soup.neumorphism.NeumorphImageButton;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomNavigationLayout;

  @NonNull
  public final NeumorphImageButton btnDashboard;

  @NonNull
  public final NeumorphImageButton btnHome;

  @NonNull
  public final NeumorphImageButton btnMenu;

  @NonNull
  public final NeumorphImageButton btnWallet;

  /**
   * Resolved and typed as a FrameLayout; bind fails if the layout holds no view with this id.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Private and reached only from bind, so every field is non-null once an instance exists.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat bottomNavigationLayout,
      @NonNull NeumorphImageButton btnDashboard, @NonNull NeumorphImageButton btnHome,
      @NonNull NeumorphImageButton btnMenu, @NonNull NeumorphImageButton btnWallet,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.bottomNavigationLayout = bottomNavigationLayout;
    this.btnDashboard = btnDashboard;
    this.btnHome = btnHome;
    this.btnMenu = btnMenu;
    this.btnWallet = btnWallet;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so no container supplies layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the layout's own root, which bind later casts
    // to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id first, then searches the root's descendants. For example, if btn_home is
    // absent, bottomNavigationLayout and btn_dashboard pass, id becomes R.id.btn_home, and the
    // later buttons are not searched.
    missingId: {
      id = R.id.bottomNavigationLayout;
      LinearLayoutCompat bottomNavigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationLayout == null) {
        break missingId;
      }

      id = R.id.btn_dashboard;
      NeumorphImageButton btnDashboard = ViewBindings.findChildViewById(rootView, id);
      if (btnDashboard == null) {
        break missingId;
      }

      id = R.id.btn_home;
      NeumorphImageButton btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_menu;
      NeumorphImageButton btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btn_wallet;
      NeumorphImageButton btnWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnWallet == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views. The root cast throws a
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, bottomNavigationLayout, btnDashboard,
          btnHome, btnMenu, btnWallet, fragmentContainer);
    }
    // getResourceName turns the failing numeric id into its package:type/entry form for the
    // message. It throws Resources.NotFoundException for an id these resources do not define.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the settings screen's layout to typed references for its RelativeLayout root and four
 * child views, including a SwitchMaterial and a NeumorphButton. The inflate overloads create the
 * layout and pass it to bind, which looks up each child by ID and throws if one is missing. Unlike
 * the other fields, main is filled from the root itself.
 */
package com.altevio.minexhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.altevio.minexhash.R;

import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphFloatingActionButton;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NeumorphFloatingActionButton btnBack;

  @NonNull
  public final SwitchMaterial btnNotificationPermission;

  @NonNull
  public final NeumorphButton btnSetupPIN;

  /**
   * Always the same object as rootView, since bind fills both from the root view.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView versionID;

  private ActivitySettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull NeumorphFloatingActionButton btnBack,
      @NonNull SwitchMaterial btnNotificationPermission, @NonNull NeumorphButton btnSetupPIN,
      @NonNull RelativeLayout main, @NonNull TextView versionID) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNotificationPermission = btnNotificationPermission;
    this.btnSetupPIN = btnSetupPIN;
    this.main = main;
    this.versionID = versionID;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false here so the parent only lends layout params; addView below attaches when
    // asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Lookups run btn_back, btn_notificationPermission, btn_setupPIN, then versionID, and the
    // first null stops the rest; e.g. a layout lacking only versionID fails after the other three
    // were found.
    missingId: {
      id = R.id.btn_back;
      NeumorphFloatingActionButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_notificationPermission;
      SwitchMaterial btnNotificationPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnNotificationPermission == null) {
        break missingId;
      }

      id = R.id.btn_setupPIN;
      NeumorphButton btnSetupPIN = ViewBindings.findChildViewById(rootView, id);
      if (btnSetupPIN == null) {
        break missingId;
      }

      // main is the root itself and ViewBindings.findChildViewById searches only below the root,
      // so it is taken by cast rather than looked up and can never be the view reported missing.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.versionID;
      TextView versionID = ViewBindings.findChildViewById(rootView, id);
      if (versionID == null) {
        break missingId;
      }

      return new ActivitySettingsBinding((RelativeLayout) rootView, btnBack,
          btnNotificationPermission, btnSetupPIN, main, versionID);
    }
    // The message carries the package:id/entry name, e.g. ending in id/versionID, so the missing
    // view can be identified from the exception alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

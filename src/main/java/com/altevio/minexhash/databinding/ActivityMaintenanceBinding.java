/*
 * Holds typed references to the views of the activity_maintenance layout: the root RelativeLayout,
 * an animation view and two text views. Callers use one of the inflate overloads, which end in
 * bind, or pass an already inflated root straight to bind. bind resolves each child id in a fixed
 * order. It either returns a binding with every reference set or throws a NullPointerException
 * naming the first id it could not find.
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

import com.airbnb.lottie.LottieAnimationView;
import com.altevio.minexhash.R;

public final class ActivityMaintenanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the root itself for both fields
   * instead of searching for a child.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LottieAnimationView maintenanceLottie;

  @NonNull
  public final TextView maintenanceTextView;

  @NonNull
  public final TextView moreInfoTextView;

  private ActivityMaintenanceBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout main,
      @NonNull LottieAnimationView maintenanceLottie, @NonNull TextView maintenanceTextView,
      @NonNull TextView moreInfoTextView) {
    this.rootView = rootView;
    this.main = main;
    this.maintenanceLottie = maintenanceLottie;
    this.maintenanceTextView = maintenanceTextView;
    this.moreInfoTextView = moreInfoTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only for layout parameters.
    // Attaching is done by the explicit addView below, and a true attachToParent with a null
    // parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    RelativeLayout main = (RelativeLayout) rootView;

    int id;
    // id always holds the last id tried. After a break, the message names the first missing view,
    // e.g. "com.altevio.minexhash:id/maintenance_text_view".
    missingId: {
      id = R.id.maintenance_lottie;
      LottieAnimationView maintenanceLottie = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceLottie == null) {
        break missingId;
      }

      id = R.id.maintenance_text_view;
      TextView maintenanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceTextView == null) {
        break missingId;
      }

      id = R.id.moreInfo_text_view;
      TextView moreInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoTextView == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null. This cast cannot fail, because the
      // same cast already ran at the top of bind, where a root of another type throws
      // ClassCastException before any lookup.
      return new ActivityMaintenanceBinding((RelativeLayout) rootView, main, maintenanceLottie,
          maintenanceTextView, moreInfoTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

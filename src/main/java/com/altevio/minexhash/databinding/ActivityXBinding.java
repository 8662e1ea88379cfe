/*
 * Binds the activity_x layout, whose top view is a RelativeLayout holding one required ImageView
 * found by the id splash_screen_id. inflate builds the layout and passes its root to bind, which
 * looks up the image and either returns a binding or throws naming the missing id.
 */
package com.altevio.minexhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altevio.minexhash.R;

public final class ActivityXBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ImageView splashScreenId;

  private ActivityXBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout main,
      @NonNull ImageView splashScreenId) {
    this.rootView = rootView;
    this.main = main;
    this.splashScreenId = splashScreenId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_x, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // main is the root itself, obtained by cast rather than by lookup, so it can never be
      // missing; main and rootView therefore refer to the same view.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.splash_screen_id;
      ImageView splashScreenId = ViewBindings.findChildViewById(rootView, id);
      if (splashScreenId == null) {
        break missingId;
      }

      return new ActivityXBinding((RelativeLayout) rootView, main, splashScreenId);
    }
    // Only reached through the break above, so id always holds splash_screen_id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of the toast-style dialog layout: a LinearLayout named layoutOk, a
 * LottieAnimationView and a TextView under a LinearLayoutCompat root. inflate creates
 * R.layout.dialog_toast and passes the root to bind, which resolves the three children. bind
 * returns the binding only when all three exist; otherwise it throws NullPointerException with the
 * name of the first missing id.
 */
package com.altevio.minexhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.altevio.minexhash.R;

public final class DialogToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as a LinearLayout container rather than a button, so only View and LinearLayout methods
   * are available on it without a cast.
   */
  @NonNull
  public final LinearLayout layoutOk;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView textView;

  private DialogToastBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayout layoutOk,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.layoutOk = layoutOk;
    this.lottieAnimationView = lottieAnimationView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachment waits for the check below.
    View root = inflater.inflate(R.layout.dialog_toast, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent makes this addView throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogToastBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // layout_ok is looked up first, then the animation, then the text; the first null decides
      // which id the error names.
      id = R.id.layout_ok;
      LinearLayout layoutOk = ViewBindings.findChildViewById(rootView, id);
      if (layoutOk == null) {
        break missingId;
      }

      id = R.id.lottie_animation_view;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root, even though layoutOk is a plain LinearLayout.
      return new DialogToastBinding((LinearLayoutCompat) rootView, layoutOk, lottieAnimationView,
          textView);
    }
    // id still holds the missing view's id here, and it is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

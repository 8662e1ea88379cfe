/*
 * Holds the views of the KYC success dialog: a button, a LottieAnimationView and a status TextView
 * under a LinearLayoutCompat root. inflate builds R.layout.dialog_kyc_success and bind resolves
 * the three children in order. bind returns the binding only when all three exist; otherwise it
 * throws with the name of the first missing id.
 */
package com.altevio.minexhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.altevio.minexhash.R;

public final class DialogKycSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnGoToNextPage;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  /**
   * Bound from the layout id tv_status_, which has a trailing underscore, so the field name and
   * the id differ when searching the layout.
   */
  @NonNull
  public final TextView tvStatus;

  private DialogKycSuccessBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btnGoToNextPage, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnGoToNextPage = btnGoToNextPage;
    this.lottieAnimationView = lottieAnimationView;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKycSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKycSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_kyc_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKycSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The button is checked first, then the animation, then the status text; the first null
      // lookup ends the search and decides which id the error names.
      id = R.id.btn_go_to_next_page;
      Button btnGoToNextPage = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToNextPage == null) {
        break missingId;
      }

      id = R.id.lottie_animation_view;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.tv_status_;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root; any other root type throws
      // ClassCastException.
      return new DialogKycSuccessBinding((LinearLayoutCompat) rootView, btnGoToNextPage,
          lottieAnimationView, tvStatus);
    }
    // Only a break reaches this point, with id left at the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the views of the fragment_connect_telegram layout as nine typed fields under a
 * RelativeLayout root: two LinearLayoutCompat containers, a Button, a Lottie animation view and
 * five TextViews. inflate builds the tree and calls bind, which checks the IDs one by one in the
 * same order as the fields. bind throws a NullPointerException naming the first ID it cannot find.
 * A binding object exists only when all nine views were found, so callers may use every field
 * without null checks.
 */
package com.altevio.minexhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.altevio.minexhash.R;

public final class FragmentConnectTelegramBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class, and getRoot returns it with
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final Button btnStartKyc;

  @NonNull
  public final LinearLayoutCompat layoutConnect;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView tvConnectTelegram;

  @NonNull
  public final TextView tvKycConsent;

  @NonNull
  public final TextView tvMinexBot;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvTelegramId;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   * The parameter order must match the call in bind, since several arguments share the TextView
   * type and a swap would still compile.
   */
  private FragmentConnectTelegramBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat bottomLayout, @NonNull Button btnStartKyc,
      @NonNull LinearLayoutCompat layoutConnect, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull TextView tvConnectTelegram, @NonNull TextView tvKycConsent,
      @NonNull TextView tvMinexBot, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvTelegramId) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnStartKyc = btnStartKyc;
    this.layoutConnect = layoutConnect;
    this.lottieAnimationView = lottieAnimationView;
    this.tvConnectTelegram = tvConnectTelegram;
    this.tvKycConsent = tvKycConsent;
    this.tvMinexBot = tvMinexBot;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvTelegramId = tvTelegramId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectTelegramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectTelegramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout parameters during inflation, while attaching is left to addView below.
    // That path requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_connect_telegram, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectTelegramBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first absent view. A layout lacking both
    // tv_kyc_consent and tv_phone_number reports only tv_kyc_consent, so fixing one missing ID can
    // reveal the next.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayoutCompat bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_start_kyc;
      Button btnStartKyc = ViewBindings.findChildViewById(rootView, id);
      if (btnStartKyc == null) {
        break missingId;
      }

      id = R.id.layout_connect;
      LinearLayoutCompat layoutConnect = ViewBindings.findChildViewById(rootView, id);
      if (layoutConnect == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      // If the view found under this ID is of another class, such as a plain View, the assignment
      // fails with a ClassCastException rather than reaching the missing-ID path.
      id = R.id.tv_connect_telegram;
      TextView tvConnectTelegram = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectTelegram == null) {
        break missingId;
      }

      id = R.id.tv_kyc_consent;
      TextView tvKycConsent = ViewBindings.findChildViewById(rootView, id);
      if (tvKycConsent == null) {
        break missingId;
      }

      id = R.id.tv_minexBot;
      TextView tvMinexBot = ViewBindings.findChildViewById(rootView, id);
      if (tvMinexBot == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_telegram_id;
      TextView tvTelegramId = ViewBindings.findChildViewById(rootView, id);
      if (tvTelegramId == null) {
        break missingId;
      }

      // Every local is non-null here, since each null result broke out of the block before this
      // line.
      return new FragmentConnectTelegramBinding((RelativeLayout) rootView, bottomLayout, btnStartKyc,
          layoutConnect, lottieAnimationView, tvConnectTelegram, tvKycConsent, tvMinexBot,
          tvPhoneNumber, tvTelegramId);
    }
    // Reached only through a break, when id still holds the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

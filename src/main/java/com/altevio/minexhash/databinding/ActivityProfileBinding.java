/*
 * Binds the views of the profile layout to typed fields, in the same way as the other layout
 * bindings. The inflate overloads build the tree from R.layout.activity_profile and pass it to
 * bind, which looks up each required ID in a fixed order. bind either returns a complete instance
 * or throws, naming the first ID it could not find. The field main and getRoot() refer to the same
 * ScrollView, because main is the root itself rather than a looked-up child.
 */
package com.altevio.minexhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.hbb20.CountryCodePicker;
import com.altevio.minexhash.R;

import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphFloatingActionButton;

/**
 * Final, with a private constructor, so instances come only from inflate or bind, and its fields
 * never point at other views afterwards.
 */
public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final NeumorphFloatingActionButton btnBack;

  @NonNull
  public final ImageView btnCopyUid;

  @NonNull
  public final NeumorphButton btnVerifyKyc;

  /**
   * Country code picker from the hbb20 library, bound like any other view; it must have the exact
   * type CountryCodePicker or a subclass, or the lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final LinearLayoutCompat layoutBtnVerifyKyc;

  /**
   * Lottie animation view; bind only locates it, and playback is left to the code that uses this
   * binding.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationView;

  /**
   * The root ScrollView itself, not a child lookup, so it is always the same object that getRoot()
   * returns.
   */
  @NonNull
  public final ScrollView main;

  @NonNull
  public final ShimmerFrameLayout shimmerKYCStatus;

  @NonNull
  public final ShimmerFrameLayout shimmerPhoneNumber;

  @NonNull
  public final ShimmerFrameLayout shimmerTelegramId;

  @NonNull
  public final ShimmerFrameLayout shimmerUserEmail;

  @NonNull
  public final ShimmerFrameLayout shimmerUserName;

  @NonNull
  public final ShimmerFrameLayout shimmerUserUID;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvTelegramHandle;

  @NonNull
  public final TextView tvUserEmail;

  @NonNull
  public final TextView tvUserKYCStatus;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserUID;

  /**
   * Called only from bind once every lookup has succeeded; many parameters share a type, so the
   * argument order there must match exactly.
   */
  private ActivityProfileBinding(@NonNull ScrollView rootView,
      @NonNull NeumorphFloatingActionButton btnBack, @NonNull ImageView btnCopyUid,
      @NonNull NeumorphButton btnVerifyKyc, @NonNull CountryCodePicker ccp,
      @NonNull LinearLayoutCompat layoutBtnVerifyKyc,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull ScrollView main,
      @NonNull ShimmerFrameLayout shimmerKYCStatus,
      @NonNull ShimmerFrameLayout shimmerPhoneNumber,
      @NonNull ShimmerFrameLayout shimmerTelegramId,
      @NonNull ShimmerFrameLayout shimmerUserEmail,
      @NonNull ShimmerFrameLayout shimmerUserName,
      @NonNull ShimmerFrameLayout shimmerUserUID, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvTelegramHandle, @NonNull TextView tvUserEmail,
      @NonNull TextView tvUserKYCStatus, @NonNull TextView tvUserName,
      @NonNull TextView tvUserUID) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCopyUid = btnCopyUid;
    this.btnVerifyKyc = btnVerifyKyc;
    this.ccp = ccp;
    this.layoutBtnVerifyKyc = layoutBtnVerifyKyc;
    this.lottieAnimationView = lottieAnimationView;
    this.main = main;
    this.shimmerKYCStatus = shimmerKYCStatus;
    this.shimmerPhoneNumber = shimmerPhoneNumber;
    this.shimmerTelegramId = shimmerTelegramId;
    this.shimmerUserEmail = shimmerUserEmail;
    this.shimmerUserName = shimmerUserName;
    this.shimmerUserUID = shimmerUserUID;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvTelegramHandle = tvTelegramHandle;
    this.tvUserEmail = tvUserEmail;
    this.tvUserKYCStatus = tvUserKYCStatus;
    this.tvUserName = tvUserName;
    this.tvUserUID = tvUserUID;
  }

  /**
   * Returns the ScrollView passed to bind, the object the host attaches as its content.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only shapes the
    // root's LayoutParams and attaching happens explicitly below.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The IDs are checked in declaration order, and only the first missing one is reported; the root
   * must be a ScrollView for the cast partway through to succeed.
   */
  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // id is updated before each lookup, so after a break it still identifies the view that was not
    // found.
    missingId: {
      id = R.id.btn_back;
      NeumorphFloatingActionButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_copy_uid;
      ImageView btnCopyUid = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyUid == null) {
        break missingId;
      }

      id = R.id.btn_verify_kyc;
      NeumorphButton btnVerifyKyc = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyKyc == null) {
        break missingId;
      }

      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.layout_btn_verify_kyc;
      LinearLayoutCompat layoutBtnVerifyKyc = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnVerifyKyc == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      // The root is cast here rather than looked up; it runs after the first six lookups, so a
      // root that is not a ScrollView fails with ClassCastException only if btn_back through
      // lottieAnimationView were all found.
      ScrollView main = (ScrollView) rootView;

      id = R.id.shimmer_KYC_status;
      ShimmerFrameLayout shimmerKYCStatus = ViewBindings.findChildViewById(rootView, id);
      if (shimmerKYCStatus == null) {
        break missingId;
      }

      id = R.id.shimmer_phone_number;
      ShimmerFrameLayout shimmerPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPhoneNumber == null) {
        break missingId;
      }

      id = R.id.shimmer_telegram_id;
      ShimmerFrameLayout shimmerTelegramId = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTelegramId == null) {
        break missingId;
      }

      id = R.id.shimmer_userEmail;
      ShimmerFrameLayout shimmerUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (shimmerUserEmail == null) {
        break missingId;
      }

      id = R.id.shimmer_userName;
      ShimmerFrameLayout shimmerUserName = ViewBindings.findChildViewById(rootView, id);
      if (shimmerUserName == null) {
        break missingId;
      }

      id = R.id.shimmer_userUID;
      ShimmerFrameLayout shimmerUserUID = ViewBindings.findChildViewById(rootView, id);
      if (shimmerUserUID == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_telegramHandle;
      TextView tvTelegramHandle = ViewBindings.findChildViewById(rootView, id);
      if (tvTelegramHandle == null) {
        break missingId;
      }

      id = R.id.tv_userEmail;
      TextView tvUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEmail == null) {
        break missingId;
      }

      id = R.id.tv_user_KYC_status;
      TextView tvUserKYCStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUserKYCStatus == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_userUID;
      TextView tvUserUID = ViewBindings.findChildViewById(rootView, id);
      if (tvUserUID == null) {
        break missingId;
      }

      // The root is cast to ScrollView a second time for the rootView argument, yielding the same
      // object already stored in main.
      return new ActivityProfileBinding((ScrollView) rootView, btnBack, btnCopyUid, btnVerifyKyc,
          ccp, layoutBtnVerifyKyc, lottieAnimationView, main, shimmerKYCStatus, shimmerPhoneNumber,
          shimmerTelegramId, shimmerUserEmail, shimmerUserName, shimmerUserUID, tvPhoneNumber,
          tvTelegramHandle, tvUserEmail, tvUserKYCStatus, tvUserName, tvUserUID);
    }
    // getResourceName gives the ID in package:type/entry form; for example, a missing tv_userUID
    // produces a message ending in id/tv_userUID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the fragment_home layout and holds typed references to fourteen of its views
 * plus its ScrollView root. Both inflate overloads end in bind, which looks up each required view
 * by ID in a fixed order. bind builds the holder only after every lookup succeeds. The first ID it
 * cannot find stops the search, and bind throws a NullPointerException naming that ID, so a partly
 * filled binding is never returned. All fields are final and set once in the private constructor,
 * so callers read them directly after inflate or bind returns.
 */
package com.altevio.minexhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.altevio.minexhash.R;

import soup.neumorphism.NeumorphImageButton;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The view that bind received, cast to ScrollView, so getRoot hands back the very object that
   * was passed to bind.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public view field is set once by the constructor. bind calls the constructor only after a
   * non-null lookup for every ID, so these fields are never null on a returned binding.
   */
  @NonNull
  public final NeumorphImageButton btnDepositHome;

  @NonNull
  public final NeumorphImageButton btnInvestment;

  @NonNull
  public final NeumorphImageButton btnMicroworks;

  @NonNull
  public final NeumorphImageButton btnMinexPay;

  @NonNull
  public final NeumorphImageButton btnMining;

  @NonNull
  public final NeumorphImageButton btnPlayToEarn;

  @NonNull
  public final NeumorphImageButton btnReferral;

  @NonNull
  public final NeumorphImageButton btnStake;

  @NonNull
  public final NeumorphImageButton btnWithdrawHome;

  @NonNull
  public final TextView currentBalanceTxt;

  @NonNull
  public final ShimmerFrameLayout shimmerUserName;

  @NonNull
  public final ShimmerFrameLayout shimmerWallet;

  @NonNull
  public final TextView userNameTxt;

  @NonNull
  public final TextView userUniqueIDTxt;

  /**
   * Private, so instances come only from bind, which supplies the arguments in declaration order
   * after checking each one for null.
   */
  private FragmentHomeBinding(@NonNull ScrollView rootView,
      @NonNull NeumorphImageButton btnDepositHome, @NonNull NeumorphImageButton btnInvestment,
      @NonNull NeumorphImageButton btnMicroworks, @NonNull NeumorphImageButton btnMinexPay,
      @NonNull NeumorphImageButton btnMining, @NonNull NeumorphImageButton btnPlayToEarn,
      @NonNull NeumorphImageButton btnReferral, @NonNull NeumorphImageButton btnStake,
      @NonNull NeumorphImageButton btnWithdrawHome, @NonNull TextView currentBalanceTxt,
      @NonNull ShimmerFrameLayout shimmerUserName, @NonNull ShimmerFrameLayout shimmerWallet,
      @NonNull TextView userNameTxt, @NonNull TextView userUniqueIDTxt) {
    this.rootView = rootView;
    this.btnDepositHome = btnDepositHome;
    this.btnInvestment = btnInvestment;
    this.btnMicroworks = btnMicroworks;
    this.btnMinexPay = btnMinexPay;
    this.btnMining = btnMining;
    this.btnPlayToEarn = btnPlayToEarn;
    this.btnReferral = btnReferral;
    this.btnStake = btnStake;
    this.btnWithdrawHome = btnWithdrawHome;
    this.currentBalanceTxt = currentBalanceTxt;
    this.shimmerUserName = shimmerUserName;
    this.shimmerWallet = shimmerWallet;
    this.userNameTxt = userNameTxt;
    this.userUniqueIDTxt = userUniqueIDTxt;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no parent-derived layout params and is not
    // attached; the caller adds it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent is
    // still passed so LayoutInflater can build the root's layout params from it. Any requested
    // attachment happens in the next step.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; after a break it still holds the one that failed,
    // which the message below reports.
    int id;
    // The labeled block gives every failed lookup one exit: each null check breaks to the throw
    // below, while the success path returns from inside the block.
    missingId: {
      // Lookup order decides which ID is reported: if both btn_deposit_home and btn_stake are
      // missing, only btn_deposit_home is named, because the block exits at the first null.
      id = R.id.btn_deposit_home;
      // findChildViewById searches the views below rootView, not rootView itself. If rootView is
      // not a ViewGroup, the lookup returns null and btn_deposit_home is reported as missing.
      NeumorphImageButton btnDepositHome = ViewBindings.findChildViewById(rootView, id);
      if (btnDepositHome == null) {
        break missingId;
      }

      id = R.id.btn_investment;
      NeumorphImageButton btnInvestment = ViewBindings.findChildViewById(rootView, id);
      if (btnInvestment == null) {
        break missingId;
      }

      id = R.id.btn_microworks;
      NeumorphImageButton btnMicroworks = ViewBindings.findChildViewById(rootView, id);
      if (btnMicroworks == null) {
        break missingId;
      }

      id = R.id.btn_minexPay;
      NeumorphImageButton btnMinexPay = ViewBindings.findChildViewById(rootView, id);
      if (btnMinexPay == null) {
        break missingId;
      }

      id = R.id.btn_mining;
      NeumorphImageButton btnMining = ViewBindings.findChildViewById(rootView, id);
      if (btnMining == null) {
        break missingId;
      }

      id = R.id.btn_play_to_earn;
      NeumorphImageButton btnPlayToEarn = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayToEarn == null) {
        break missingId;
      }

      id = R.id.btn_referral;
      NeumorphImageButton btnReferral = ViewBindings.findChildViewById(rootView, id);
      if (btnReferral == null) {
        break missingId;
      }

      id = R.id.btn_stake;
      NeumorphImageButton btnStake = ViewBindings.findChildViewById(rootView, id);
      if (btnStake == null) {
        break missingId;
      }

      id = R.id.btn_withdraw_home;
      NeumorphImageButton btnWithdrawHome = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawHome == null) {
        break missingId;
      }

      id = R.id.current_balance_txt;
      TextView currentBalanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (currentBalanceTxt == null) {
        break missingId;
      }

      id = R.id.shimmer_userName;
      ShimmerFrameLayout shimmerUserName = ViewBindings.findChildViewById(rootView, id);
      if (shimmerUserName == null) {
        break missingId;
      }

      id = R.id.shimmer_wallet;
      ShimmerFrameLayout shimmerWallet = ViewBindings.findChildViewById(rootView, id);
      if (shimmerWallet == null) {
        break missingId;
      }

      id = R.id.user_name_txt;
      TextView userNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (userNameTxt == null) {
        break missingId;
      }

      id = R.id.user_uniqueID_txt;
      TextView userUniqueIDTxt = ViewBindings.findChildViewById(rootView, id);
      if (userUniqueIDTxt == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all lookups pass, so a root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentHomeBinding((ScrollView) rootView, btnDepositHome, btnInvestment,
          btnMicroworks, btnMinexPay, btnMining, btnPlayToEarn, btnReferral, btnStake,
          btnWithdrawHome, currentBalanceTxt, shimmerUserName, shimmerWallet, userNameTxt,
          userUniqueIDTxt);
    }
    // For example, a missing btn_mining gives "Missing required view with ID:
    // com.altevio.minexhash:id/btn_mining".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the activity_minex_pay layout, whose root is a ScrollView, and exposes sixteen of its
 * descendant views as typed public fields: buttons, two text inputs, layout containers, an
 * animation, a list and two text views. Both inflate overloads inflate the layout and hand the
 * root to bind, which may also be called directly on a view inflated elsewhere. bind looks up
 * every id in the order the fields are declared and stops at the first absent one with a
 * NullPointerException, so a returned binding has every looked-up field non-null.
 */
package com.altevio.minexhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.altevio.minexhash.R;

import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphFloatingActionButton;

public final class ActivityMinexPayBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final NeumorphFloatingActionButton btnBack;

  @NonNull
  public final NeumorphButton btnSend;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final TextInputEditText etUserID;

  @NonNull
  public final LinearLayoutCompat howToPayLayout;

  @NonNull
  public final LinearLayoutCompat howToPayLayoutChild;

  @NonNull
  public final ImageView howToPayLayoutIndicator;

  @NonNull
  public final LinearLayoutCompat layoutHowtoDepositDropdown;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final LinearLayoutCompat payLayout;

  @NonNull
  public final RelativeLayout recentTransactionLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A RelativeLayout found among the ScrollView's descendants by the root_layout id. It is a
   * different object from rootView, which is the ScrollView itself.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout topbarLayout;

  @NonNull
  public final TextView tvAvailableBalance;

  @NonNull
  public final TextView tvViewMoreHistory;

  /**
   * Private, so instances come only from bind. It stores the references without checking them and
   * relies on bind having already rejected nulls.
   */
  private ActivityMinexPayBinding(@NonNull ScrollView rootView,
      @NonNull NeumorphFloatingActionButton btnBack, @NonNull NeumorphButton btnSend,
      @NonNull TextInputEditText etAmount, @NonNull TextInputEditText etUserID,
      @NonNull LinearLayoutCompat howToPayLayout,
      @NonNull LinearLayoutCompat howToPayLayoutChild,
      @NonNull ImageView howToPayLayoutIndicator,
      @NonNull LinearLayoutCompat layoutHowtoDepositDropdown,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull LinearLayoutCompat payLayout,
      @NonNull RelativeLayout recentTransactionLayout, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rootLayout, @NonNull RelativeLayout topbarLayout,
      @NonNull TextView tvAvailableBalance, @NonNull TextView tvViewMoreHistory) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSend = btnSend;
    this.etAmount = etAmount;
    this.etUserID = etUserID;
    this.howToPayLayout = howToPayLayout;
    this.howToPayLayoutChild = howToPayLayoutChild;
    this.howToPayLayoutIndicator = howToPayLayoutIndicator;
    this.layoutHowtoDepositDropdown = layoutHowtoDepositDropdown;
    this.lottieAnimationView = lottieAnimationView;
    this.payLayout = payLayout;
    this.recentTransactionLayout = recentTransactionLayout;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.topbarLayout = topbarLayout;
    this.tvAvailableBalance = tvAvailableBalance;
    this.tvViewMoreHistory = tvViewMoreHistory;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMinexPayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMinexPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done by addView instead, so the returned root
    // is always the layout's own root view rather than parent. A true attachToParent with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_minex_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMinexPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes id before searching, so when a break leaves the block, id still names the
    // failing view. If btn_send and recyclerView were both absent, only btn_send would be
    // reported, because the later check never runs.
    missingId: {
      // btn_back is checked first, so it is the name reported when the root has none of these ids,
      // for instance when a view from a different layout is passed to bind.
      id = R.id.btn_back;
      NeumorphFloatingActionButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_send;
      NeumorphButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_amount;
      TextInputEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_userID;
      TextInputEditText etUserID = ViewBindings.findChildViewById(rootView, id);
      if (etUserID == null) {
        break missingId;
      }

      id = R.id.how_to_pay_layout;
      LinearLayoutCompat howToPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (howToPayLayout == null) {
        break missingId;
      }

      id = R.id.how_to_pay_layout_child;
      LinearLayoutCompat howToPayLayoutChild = ViewBindings.findChildViewById(rootView, id);
      if (howToPayLayoutChild == null) {
        break missingId;
      }

      id = R.id.how_to_pay_layout_indicator;
      ImageView howToPayLayoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (howToPayLayoutIndicator == null) {
        break missingId;
      }

      id = R.id.layout_howtoDeposit_dropdown;
      LinearLayoutCompat layoutHowtoDepositDropdown = ViewBindings.findChildViewById(rootView, id);
      if (layoutHowtoDepositDropdown == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.pay_layout;
      LinearLayoutCompat payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.recent_transaction_layout;
      RelativeLayout recentTransactionLayout = ViewBindings.findChildViewById(rootView, id);
      if (recentTransactionLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.root_layout;
      RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.topbar_layout;
      RelativeLayout topbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_availableBalance;
      TextView tvAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBalance == null) {
        break missingId;
      }

      id = R.id.tv_view_more_history;
      TextView tvViewMoreHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMoreHistory == null) {
        break missingId;
      }

      // The ScrollView cast happens only here, after all sixteen lookups. A root of another type
      // therefore surfaces as a ClassCastException instead of the missing-view message, and only
      // when every id is present.
      return new ActivityMinexPayBinding((ScrollView) rootView, btnBack, btnSend, etAmount, etUserID,
          howToPayLayout, howToPayLayoutChild, howToPayLayoutIndicator, layoutHowtoDepositDropdown,
          lottieAnimationView, payLayout, recentTransactionLayout, recyclerView, rootLayout,
          topbarLayout, tvAvailableBalance, tvViewMoreHistory);
    }
    // getResourceName returns the full "package:type/entry" form, e.g.
    // "com.altevio.minexhash:id/et_amount".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, so a caller
    // that wants to recover from a missing view has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

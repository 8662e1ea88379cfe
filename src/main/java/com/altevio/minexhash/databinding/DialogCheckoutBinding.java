/*
 * Holds direct references to the views of the checkout dialog layout: a cancel and a confirm
 * button, four ShimmerFrameLayout containers and four TextViews. Callers reach these views through
 * the fields without repeated lookups. inflate builds the tree from R.layout.dialog_checkout and
 * passes its root to bind. bind resolves every child by id and either returns a fully populated
 * instance or throws, naming the first id it could not find. All fields are final and set once in
 * the private constructor, so an instance exists only when every view was found.
 */
package com.altevio.minexhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.altevio.minexhash.R;

import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphFloatingActionButton;

public final class DialogCheckoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with the narrower
   * LinearLayoutCompat type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final NeumorphFloatingActionButton btnCancel;

  @NonNull
  public final NeumorphButton confirmPurchase;

  @NonNull
  public final ShimmerFrameLayout shimmerActiveTime;

  @NonNull
  public final ShimmerFrameLayout shimmerEndTime;

  @NonNull
  public final ShimmerFrameLayout shimmerInvestAmount;

  @NonNull
  public final ShimmerFrameLayout shimmerMaxProfit;

  @NonNull
  public final TextView tvActiveTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvInvestAmount;

  @NonNull
  public final TextView tvMaxProfit;

  /**
   * Private, so bind is the only way to create an instance, and bind calls this only after every
   * lookup returned non-null.
   */
  private DialogCheckoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull NeumorphFloatingActionButton btnCancel, @NonNull NeumorphButton confirmPurchase,
      @NonNull ShimmerFrameLayout shimmerActiveTime, @NonNull ShimmerFrameLayout shimmerEndTime,
      @NonNull ShimmerFrameLayout shimmerInvestAmount, @NonNull ShimmerFrameLayout shimmerMaxProfit,
      @NonNull TextView tvActiveTime, @NonNull TextView tvEndTime,
      @NonNull TextView tvInvestAmount, @NonNull TextView tvMaxProfit) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.confirmPurchase = confirmPurchase;
    this.shimmerActiveTime = shimmerActiveTime;
    this.shimmerEndTime = shimmerEndTime;
    this.shimmerInvestAmount = shimmerInvestAmount;
    this.shimmerMaxProfit = shimmerMaxProfit;
    this.tvActiveTime = tvActiveTime;
    this.tvEndTime = tvEndTime;
    this.tvInvestAmount = tvInvestAmount;
    this.tvMaxProfit = tvMaxProfit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent while
    // leaving attachment to the next step. When attachToParent is true, parent must be non-null,
    // otherwise parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required child is missing the root is already attached to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static DialogCheckoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a null result followed by break leaves
    // id at the missing view's id. Lookups run in field order: with btn_cancel present and
    // confirm_purchase missing, the eight later lookups are skipped and the error names
    // confirm_purchase.
    missingId: {
      id = R.id.btn_cancel;
      NeumorphFloatingActionButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.confirm_purchase;
      NeumorphButton confirmPurchase = ViewBindings.findChildViewById(rootView, id);
      if (confirmPurchase == null) {
        break missingId;
      }

      id = R.id.shimmer_active_time;
      ShimmerFrameLayout shimmerActiveTime = ViewBindings.findChildViewById(rootView, id);
      if (shimmerActiveTime == null) {
        break missingId;
      }

      id = R.id.shimmer_end_time;
      ShimmerFrameLayout shimmerEndTime = ViewBindings.findChildViewById(rootView, id);
      if (shimmerEndTime == null) {
        break missingId;
      }

      id = R.id.shimmer_invest_amount;
      ShimmerFrameLayout shimmerInvestAmount = ViewBindings.findChildViewById(rootView, id);
      if (shimmerInvestAmount == null) {
        break missingId;
      }

      id = R.id.shimmer_max_profit;
      ShimmerFrameLayout shimmerMaxProfit = ViewBindings.findChildViewById(rootView, id);
      if (shimmerMaxProfit == null) {
        break missingId;
      }

      id = R.id.tv_active_time;
      TextView tvActiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_invest_amount;
      TextView tvInvestAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestAmount == null) {
        break missingId;
      }

      id = R.id.tv_max_profit;
      TextView tvMaxProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxProfit == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; any other root type fails
      // with ClassCastException even after all lookups succeed.
      return new DialogCheckoutBinding((LinearLayoutCompat) rootView, btnCancel, confirmPurchase,
          shimmerActiveTime, shimmerEndTime, shimmerInvestAmount, shimmerMaxProfit, tvActiveTime,
          tvEndTime, tvInvestAmount, tvMaxProfit);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the eight text views of one completed-mining list item, whose root is a
 * LinearLayoutCompat. inflate builds the tree from R.layout.item_complete_mining and passes its
 * root to bind. bind resolves each child by id, in field order, and either returns an instance
 * with every field non-null or throws naming the first missing id.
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

import com.altevio.minexhash.R;

/**
 * Instances exist only through bind; all fields are final and public apart from the root.
 */
public final class ItemCompleteMiningBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView bonuscoin;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView hashRateTxt;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView totalCost;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView xorbMined;

  /**
   * Eight TextView parameters in a row: their order must match the call in bind, because a swap
   * would compile and silently show data in the wrong view.
   */
  private ItemCompleteMiningBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView bonuscoin, @NonNull TextView duration, @NonNull TextView endTime,
      @NonNull TextView hashRateTxt, @NonNull TextView startTime, @NonNull TextView totalCost,
      @NonNull TextView tvStatus, @NonNull TextView xorbMined) {
    this.rootView = rootView;
    this.bonuscoin = bonuscoin;
    this.duration = duration;
    this.endTime = endTime;
    this.hashRateTxt = hashRateTxt;
    this.startTime = startTime;
    this.totalCost = totalCost;
    this.tvStatus = tvStatus;
    this.xorbMined = xorbMined;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompleteMiningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompleteMiningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root. The parent, if given, only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_complete_mining, parent, false);
    // attachToParent set to true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompleteMiningBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id always holds the last id looked up, so a break leaves it pointing at the missing view.
    missingId: {
      id = R.id.bonuscoin;
      TextView bonuscoin = ViewBindings.findChildViewById(rootView, id);
      if (bonuscoin == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.hash_rate_txt;
      TextView hashRateTxt = ViewBindings.findChildViewById(rootView, id);
      if (hashRateTxt == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.total_cost;
      TextView totalCost = ViewBindings.findChildViewById(rootView, id);
      if (totalCost == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.xorb_mined;
      TextView xorbMined = ViewBindings.findChildViewById(rootView, id);
      if (xorbMined == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated root is not a LinearLayoutCompat.
      return new ItemCompleteMiningBinding((LinearLayoutCompat) rootView, bonuscoin, duration,
          endTime, hashRateTxt, startTime, totalCost, tvStatus, xorbMined);
    }
    // Example: a layout without total_cost passes the first five lookups, then breaks with id
    // equal to R.id.total_cost, and the message ends with package:id/total_cost.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

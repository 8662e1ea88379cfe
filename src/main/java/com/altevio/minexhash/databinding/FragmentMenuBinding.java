/*
 * Inflates or wraps the ScrollView-rooted fragment_menu layout and exposes ten NeumorphButton and
 * two ImageView references as final public fields. The one-argument inflate delegates to the
 * three-argument form. That form inflates without attaching, adds the root to parent if asked,
 * then calls bind. bind looks up the twelve IDs one by one and constructs the binding only when
 * none is missing. Otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.altevio.minexhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altevio.minexhash.R;

import soup.neumorphism.NeumorphButton;

public final class FragmentMenuBinding implements ViewBinding {
  /**
   * The view that bind received, cast to ScrollView and returned unchanged by getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public field is final and set once by the constructor, and bind null-checks each value
   * first, so none is null on a returned binding.
   */
  @NonNull
  public final NeumorphButton btnAboutUs;

  @NonNull
  public final NeumorphButton btnFaq;

  @NonNull
  public final NeumorphButton btnFeedback;

  @NonNull
  public final NeumorphButton btnHelpSupport;

  @NonNull
  public final NeumorphButton btnLogout;

  @NonNull
  public final NeumorphButton btnNotification;

  @NonNull
  public final NeumorphButton btnProfile;

  @NonNull
  public final NeumorphButton btnSettings;

  @NonNull
  public final NeumorphButton btnSubscriveTelegram;

  @NonNull
  public final NeumorphButton btnTermsConditions;

  /**
   * Unlike the button fields above, these two are ImageView, so the views under
   * img_notification_status and profile_status must be ImageView or a subclass, or the lookup
   * assignment throws ClassCastException.
   */
  @NonNull
  public final ImageView imgNotificationStatus;

  @NonNull
  public final ImageView profileStatus;

  /**
   * Private, so bind is the only way to create an instance, and it passes the twelve views in
   * field order.
   */
  private FragmentMenuBinding(@NonNull ScrollView rootView, @NonNull NeumorphButton btnAboutUs,
      @NonNull NeumorphButton btnFaq, @NonNull NeumorphButton btnFeedback,
      @NonNull NeumorphButton btnHelpSupport, @NonNull NeumorphButton btnLogout,
      @NonNull NeumorphButton btnNotification, @NonNull NeumorphButton btnProfile,
      @NonNull NeumorphButton btnSettings, @NonNull NeumorphButton btnSubscriveTelegram,
      @NonNull NeumorphButton btnTermsConditions, @NonNull ImageView imgNotificationStatus,
      @NonNull ImageView profileStatus) {
    this.rootView = rootView;
    this.btnAboutUs = btnAboutUs;
    this.btnFaq = btnFaq;
    this.btnFeedback = btnFeedback;
    this.btnHelpSupport = btnHelpSupport;
    this.btnLogout = btnLogout;
    this.btnNotification = btnNotification;
    this.btnProfile = btnProfile;
    this.btnSettings = btnSettings;
    this.btnSubscriveTelegram = btnSubscriveTelegram;
    this.btnTermsConditions = btnTermsConditions;
    this.imgNotificationStatus = imgNotificationStatus;
    this.profileStatus = profileStatus;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false give an unattached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies layout params, and attachment is
    // done by addView below when requested.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    // A true attachToParent with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws while the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // After a break, id still holds the ID whose lookup just returned null, and that is the ID the
    // message names.
    int id;
    // Each null check below jumps to the code after this block, while full success returns from
    // inside it.
    missingId: {
      // Only the first missing ID is reported: with btn_faq and profile_status both absent, the
      // message names btn_faq, and profile_status is never looked up.
      id = R.id.btn_about_us;
      NeumorphButton btnAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (btnAboutUs == null) {
        break missingId;
      }

      id = R.id.btn_faq;
      NeumorphButton btnFaq = ViewBindings.findChildViewById(rootView, id);
      if (btnFaq == null) {
        break missingId;
      }

      id = R.id.btn_feedback;
      NeumorphButton btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btn_help_support;
      NeumorphButton btnHelpSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnHelpSupport == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      NeumorphButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_notification;
      NeumorphButton btnNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnNotification == null) {
        break missingId;
      }

      id = R.id.btn_profile;
      NeumorphButton btnProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnProfile == null) {
        break missingId;
      }

      id = R.id.btn_settings;
      NeumorphButton btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.btn_subscrive_telegram;
      NeumorphButton btnSubscriveTelegram = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscriveTelegram == null) {
        break missingId;
      }

      id = R.id.btn_terms_conditions;
      NeumorphButton btnTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (btnTermsConditions == null) {
        break missingId;
      }

      id = R.id.img_notification_status;
      ImageView imgNotificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgNotificationStatus == null) {
        break missingId;
      }

      id = R.id.profile_status;
      ImageView profileStatus = ViewBindings.findChildViewById(rootView, id);
      if (profileStatus == null) {
        break missingId;
      }

      // The cast to ScrollView runs last, so a layout whose root is another type passes every
      // lookup and then fails here with ClassCastException.
      return new FragmentMenuBinding((ScrollView) rootView, btnAboutUs, btnFaq, btnFeedback,
          btnHelpSupport, btnLogout, btnNotification, btnProfile, btnSettings,
          btnSubscriveTelegram, btnTermsConditions, imgNotificationStatus, profileStatus);
    }
    // For example, a missing btn_logout gives "Missing required view with ID:
    // com.altevio.minexhash:id/btn_logout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

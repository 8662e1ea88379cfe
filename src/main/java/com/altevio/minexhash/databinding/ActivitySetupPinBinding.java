/*
 * Collects the views of the activity_setup_pin layout into final fields so callers can reach them
 * without repeated lookups. An instance comes either from inflate, which builds the layout and
 * hands its root to bind, or from bind on an existing view tree. bind looks up each ID once, in a
 * fixed order, and passes every result to the private constructor. If any lookup fails, bind
 * throws rather than returning a partly filled binding. All fields are set once, so they reflect
 * the tree as it stood at bind time.
 */
package com.altevio.minexhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.altevio.minexhash.R;

import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphCardView;
import soup.neumorphism.NeumorphFloatingActionButton;

public final class ActivitySetupPinBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind passes it the same object it stores in main.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NeumorphFloatingActionButton btnBack;

  @NonNull
  public final NeumorphButton btnConfirm;

  /**
   * Ten buttons, one per ID from button0 to button9, each looked up separately in bind; if any one
   * is missing, binding aborts with that ID in the message.
   */
  @NonNull
  public final NeumorphButton button0;

  @NonNull
  public final NeumorphButton button1;

  @NonNull
  public final NeumorphButton button2;

  @NonNull
  public final NeumorphButton button3;

  @NonNull
  public final NeumorphButton button4;

  @NonNull
  public final NeumorphButton button5;

  @NonNull
  public final NeumorphButton button6;

  @NonNull
  public final NeumorphButton button7;

  @NonNull
  public final NeumorphButton button8;

  @NonNull
  public final NeumorphButton button9;

  /**
   * buttonConfirm (a floating action button, ID button_confirm) and btnConfirm (a plain button, ID
   * btn_confirm) are separate views, so wiring one has no effect on the other.
   */
  @NonNull
  public final NeumorphFloatingActionButton buttonCancel;

  @NonNull
  public final NeumorphFloatingActionButton buttonConfirm;

  /**
   * The old, new and confirm PIN sections each get a RelativeLayout, a card, an image and a text
   * view, matched by the OldPIN, NewPIN and ConfirmPIN parts of their IDs.
   */
  @NonNull
  public final RelativeLayout childLayoutConfirmPIN;

  @NonNull
  public final RelativeLayout childLayoutNewPIN;

  @NonNull
  public final RelativeLayout childLayoutOldPIN;

  /**
   * The only EditText in this binding, bound to ID et_otp.
   */
  @NonNull
  public final EditText etOtp;

  @NonNull
  public final ImageView imgBackButton;

  @NonNull
  public final ImageView imgConfirmPIN;

  @NonNull
  public final ImageView imgNewPIN;

  @NonNull
  public final ImageView imgOldPIN;

  @NonNull
  public final LinearLayout layoutCancel;

  @NonNull
  public final NeumorphCardView layoutConfirmPIN;

  @NonNull
  public final LinearLayoutCompat layoutEmailSent;

  @NonNull
  public final LinearLayoutCompat layoutKeyPad;

  @NonNull
  public final NeumorphCardView layoutNewPIN;

  @NonNull
  public final NeumorphCardView layoutOldPIN;

  @NonNull
  public final RelativeLayout layoutOtpVerification;

  @NonNull
  public final RelativeLayout layoutSetupPin;

  @NonNull
  public final TextView layoutTitle;

  @NonNull
  public final LinearLayout layoutVerify;

  /**
   * Three Lottie views are bound: loadingAnim, loadingAnim2 and otpAnim, each to its own ID.
   */
  @NonNull
  public final LottieAnimationView loadingAnim;

  @NonNull
  public final LottieAnimationView loadingAnim2;

  /**
   * Not found by ID: bind casts the root view itself into this field, so main and getRoot() return
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LottieAnimationView otpAnim;

  @NonNull
  public final TextView txtConfirmPIN;

  @NonNull
  public final TextView txtForgetPin;

  @NonNull
  public final TextView txtNewPIN;

  @NonNull
  public final TextView txtOldPIN;

  @NonNull
  public final TextView txtResendEmail;

  /**
   * Private, so bind is the only way to create an instance, and bind has already null-checked
   * every argument; the constructor only stores the references.
   */
  private ActivitySetupPinBinding(@NonNull RelativeLayout rootView,
      @NonNull NeumorphFloatingActionButton btnBack, @NonNull NeumorphButton btnConfirm,
      @NonNull NeumorphButton button0, @NonNull NeumorphButton button1,
      @NonNull NeumorphButton button2, @NonNull NeumorphButton button3,
      @NonNull NeumorphButton button4, @NonNull NeumorphButton button5,
      @NonNull NeumorphButton button6, @NonNull NeumorphButton button7,
      @NonNull NeumorphButton button8, @NonNull NeumorphButton button9,
      @NonNull NeumorphFloatingActionButton buttonCancel,
      @NonNull NeumorphFloatingActionButton buttonConfirm,
      @NonNull RelativeLayout childLayoutConfirmPIN, @NonNull RelativeLayout childLayoutNewPIN,
      @NonNull RelativeLayout childLayoutOldPIN, @NonNull EditText etOtp,
      @NonNull ImageView imgBackButton, @NonNull ImageView imgConfirmPIN,
      @NonNull ImageView imgNewPIN, @NonNull ImageView imgOldPIN,
      @NonNull LinearLayout layoutCancel, @NonNull NeumorphCardView layoutConfirmPIN,
      @NonNull LinearLayoutCompat layoutEmailSent, @NonNull LinearLayoutCompat layoutKeyPad,
      @NonNull NeumorphCardView layoutNewPIN, @NonNull NeumorphCardView layoutOldPIN,
      @NonNull RelativeLayout layoutOtpVerification, @NonNull RelativeLayout layoutSetupPin,
      @NonNull TextView layoutTitle, @NonNull LinearLayout layoutVerify,
      @NonNull LottieAnimationView loadingAnim, @NonNull LottieAnimationView loadingAnim2,
      @NonNull RelativeLayout main, @NonNull LottieAnimationView otpAnim,
      @NonNull TextView txtConfirmPIN, @NonNull TextView txtForgetPin, @NonNull TextView txtNewPIN,
      @NonNull TextView txtOldPIN, @NonNull TextView txtResendEmail) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.button0 = button0;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
    this.childLayoutConfirmPIN = childLayoutConfirmPIN;
    this.childLayoutNewPIN = childLayoutNewPIN;
    this.childLayoutOldPIN = childLayoutOldPIN;
    this.etOtp = etOtp;
    this.imgBackButton = imgBackButton;
    this.imgConfirmPIN = imgConfirmPIN;
    this.imgNewPIN = imgNewPIN;
    this.imgOldPIN = imgOldPIN;
    this.layoutCancel = layoutCancel;
    this.layoutConfirmPIN = layoutConfirmPIN;
    this.layoutEmailSent = layoutEmailSent;
    this.layoutKeyPad = layoutKeyPad;
    this.layoutNewPIN = layoutNewPIN;
    this.layoutOldPIN = layoutOldPIN;
    this.layoutOtpVerification = layoutOtpVerification;
    this.layoutSetupPin = layoutSetupPin;
    this.layoutTitle = layoutTitle;
    this.layoutVerify = layoutVerify;
    this.loadingAnim = loadingAnim;
    this.loadingAnim2 = loadingAnim2;
    this.main = main;
    this.otpAnim = otpAnim;
    this.txtConfirmPIN = txtConfirmPIN;
    this.txtForgetPin = txtForgetPin;
    this.txtNewPIN = txtNewPIN;
    this.txtOldPIN = txtOldPIN;
    this.txtResendEmail = txtResendEmail;
  }

  /**
   * Returns the view handed to bind, already cast to RelativeLayout there.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere; the caller has to place it.
   */
  @NonNull
  public static ActivitySetupPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets LayoutInflater build layout parameters suited to that container, while the
   * false flag keeps it from attaching. Attachment happens only through addView below when
   * attachToParent is true, so parent must be non-null in that case.
   */
  @NonNull
  public static ActivitySetupPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setup_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached, so a missing ID still throws
    // after addView has already added the view.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all the listed IDs. The root itself must be a RelativeLayout
   * because it is cast twice below, once for main and once for the constructor, and any other type
   * throws ClassCastException.
   */
  @NonNull
  public static ActivitySetupPinBinding bind(@NonNull View rootView) {
    // id always holds the resource ID of the lookup in progress, so after a break it identifies
    // the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path after it, and only a
    // run that finds every view reaches the return inside. Lookups run in a fixed order, so when
    // several views are missing the message names the first one, for example btn_back before
    // button0.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches the root's children and does not match the root itself, which
      // is why main below is taken from the root directly.
      NeumorphFloatingActionButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      NeumorphButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.button0;
      NeumorphButton button0 = ViewBindings.findChildViewById(rootView, id);
      if (button0 == null) {
        break missingId;
      }

      id = R.id.button1;
      NeumorphButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      NeumorphButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      NeumorphButton button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button4;
      NeumorphButton button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.button5;
      NeumorphButton button5 = ViewBindings.findChildViewById(rootView, id);
      if (button5 == null) {
        break missingId;
      }

      id = R.id.button6;
      NeumorphButton button6 = ViewBindings.findChildViewById(rootView, id);
      if (button6 == null) {
        break missingId;
      }

      id = R.id.button7;
      NeumorphButton button7 = ViewBindings.findChildViewById(rootView, id);
      if (button7 == null) {
        break missingId;
      }

      id = R.id.button8;
      NeumorphButton button8 = ViewBindings.findChildViewById(rootView, id);
      if (button8 == null) {
        break missingId;
      }

      id = R.id.button9;
      NeumorphButton button9 = ViewBindings.findChildViewById(rootView, id);
      if (button9 == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      NeumorphFloatingActionButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_confirm;
      NeumorphFloatingActionButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.child_layout_confirmPIN;
      RelativeLayout childLayoutConfirmPIN = ViewBindings.findChildViewById(rootView, id);
      if (childLayoutConfirmPIN == null) {
        break missingId;
      }

      id = R.id.child_layout_newPIN;
      RelativeLayout childLayoutNewPIN = ViewBindings.findChildViewById(rootView, id);
      if (childLayoutNewPIN == null) {
        break missingId;
      }

      id = R.id.child_layout_oldPIN;
      RelativeLayout childLayoutOldPIN = ViewBindings.findChildViewById(rootView, id);
      if (childLayoutOldPIN == null) {
        break missingId;
      }

      id = R.id.et_otp;
      EditText etOtp = ViewBindings.findChildViewById(rootView, id);
      if (etOtp == null) {
        break missingId;
      }

      id = R.id.img_backButton;
      ImageView imgBackButton = ViewBindings.findChildViewById(rootView, id);
      if (imgBackButton == null) {
        break missingId;
      }

      id = R.id.img_confirmPIN;
      ImageView imgConfirmPIN = ViewBindings.findChildViewById(rootView, id);
      if (imgConfirmPIN == null) {
        break missingId;
      }

      id = R.id.img_newPIN;
      ImageView imgNewPIN = ViewBindings.findChildViewById(rootView, id);
      if (imgNewPIN == null) {
        break missingId;
      }

      id = R.id.img_oldPIN;
      ImageView imgOldPIN = ViewBindings.findChildViewById(rootView, id);
      if (imgOldPIN == null) {
        break missingId;
      }

      id = R.id.layout_cancel;
      LinearLayout layoutCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancel == null) {
        break missingId;
      }

      id = R.id.layout_confirmPIN;
      NeumorphCardView layoutConfirmPIN = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfirmPIN == null) {
        break missingId;
      }

      id = R.id.layout_emailSent;
      LinearLayoutCompat layoutEmailSent = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmailSent == null) {
        break missingId;
      }

      id = R.id.layout_keyPad;
      LinearLayoutCompat layoutKeyPad = ViewBindings.findChildViewById(rootView, id);
      if (layoutKeyPad == null) {
        break missingId;
      }

      id = R.id.layout_newPIN;
      NeumorphCardView layoutNewPIN = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewPIN == null) {
        break missingId;
      }

      id = R.id.layout_oldPIN;
      NeumorphCardView layoutOldPIN = ViewBindings.findChildViewById(rootView, id);
      if (layoutOldPIN == null) {
        break missingId;
      }

      id = R.id.layout_otpVerification;
      RelativeLayout layoutOtpVerification = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtpVerification == null) {
        break missingId;
      }

      id = R.id.layout_setupPin;
      RelativeLayout layoutSetupPin = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetupPin == null) {
        break missingId;
      }

      id = R.id.layout_title;
      TextView layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_verify;
      LinearLayout layoutVerify = ViewBindings.findChildViewById(rootView, id);
      if (layoutVerify == null) {
        break missingId;
      }

      id = R.id.loading_anim;
      LottieAnimationView loadingAnim = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnim == null) {
        break missingId;
      }

      id = R.id.loading_anim2;
      LottieAnimationView loadingAnim2 = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnim2 == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so main needs no ID and cannot fail the
      // missing-view check, though the cast throws if the root is not a RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.otp_anim;
      LottieAnimationView otpAnim = ViewBindings.findChildViewById(rootView, id);
      if (otpAnim == null) {
        break missingId;
      }

      id = R.id.txt_confirmPIN;
      TextView txtConfirmPIN = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmPIN == null) {
        break missingId;
      }

      id = R.id.txt_forget_pin;
      TextView txtForgetPin = ViewBindings.findChildViewById(rootView, id);
      if (txtForgetPin == null) {
        break missingId;
      }

      id = R.id.txt_newPIN;
      TextView txtNewPIN = ViewBindings.findChildViewById(rootView, id);
      if (txtNewPIN == null) {
        break missingId;
      }

      id = R.id.txt_oldPIN;
      TextView txtOldPIN = ViewBindings.findChildViewById(rootView, id);
      if (txtOldPIN == null) {
        break missingId;
      }

      id = R.id.txt_resend_email;
      TextView txtResendEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtResendEmail == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The argument order must match the
      // constructor's parameter list, because many arguments share a type and a swap would compile
      // but bind the wrong view to a field.
      return new ActivitySetupPinBinding((RelativeLayout) rootView, btnBack, btnConfirm, button0,
          button1, button2, button3, button4, button5, button6, button7, button8, button9,
          buttonCancel, buttonConfirm, childLayoutConfirmPIN, childLayoutNewPIN, childLayoutOldPIN,
          etOtp, imgBackButton, imgConfirmPIN, imgNewPIN, imgOldPIN, layoutCancel,
          layoutConfirmPIN, layoutEmailSent, layoutKeyPad, layoutNewPIN, layoutOldPIN,
          layoutOtpVerification, layoutSetupPin, layoutTitle, layoutVerify, loadingAnim,
          loadingAnim2, main, otpAnim, txtConfirmPIN, txtForgetPin, txtNewPIN, txtOldPIN,
          txtResendEmail);
    }
    // Turns the failing numeric ID into its full resource name in package:type/entry form, ending
    // in id/et_otp for example, so the message says which view the tree lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller never receives a binding with an
    // empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

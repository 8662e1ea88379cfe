/*
 * Gives typed, ready-cast references to every view of the face verification screen's layout, so
 * callers do not look each one up by id. A caller gets an instance either from inflate, which
 * builds the view tree and passes it to bind, or by calling bind on a tree it already has. bind
 * resolves each required child in a fixed order and hands the results to the private constructor.
 * All fields are final, so one instance stays tied to the single tree it was bound to. Any missing
 * view stops binding with an exception that names the id.
 */
package com.altevio.minexhash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altevio.minexhash.R;

import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphCardView;

public final class ActivityFaceVerificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final NeumorphButton btnConfirm;

  @NonNull
  public final LinearLayout btnRecord;

  @NonNull
  public final RelativeLayout layoutAfterRecord;

  /**
   * Set to the root view itself, not to a searched child, so main and getRoot() always return the
   * same object.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final NeumorphCardView mdsf;

  @NonNull
  public final NeumorphCardView miningDashBoard;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final RelativeLayout recordingLayout;

  @NonNull
  public final ProgressBar recordingProgress;

  @NonNull
  public final TextView tvKycConsent;

  @NonNull
  public final TextView tvRecordAgain;

  @NonNull
  public final TextView tvRecordingStatus;

  /**
   * Private, so bind is the only way in, and it passes this constructor nothing but the non-null
   * views it found.
   */
  private ActivityFaceVerificationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat bottomLayout, @NonNull NeumorphButton btnConfirm,
      @NonNull LinearLayout btnRecord, @NonNull RelativeLayout layoutAfterRecord,
      @NonNull RelativeLayout main, @NonNull NeumorphCardView mdsf,
      @NonNull NeumorphCardView miningDashBoard, @NonNull PreviewView previewView,
      @NonNull RelativeLayout recordingLayout, @NonNull ProgressBar recordingProgress,
      @NonNull TextView tvKycConsent, @NonNull TextView tvRecordAgain,
      @NonNull TextView tvRecordingStatus) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnConfirm = btnConfirm;
    this.btnRecord = btnRecord;
    this.layoutAfterRecord = layoutAfterRecord;
    this.main = main;
    this.mdsf = mdsf;
    this.miningDashBoard = miningDashBoard;
    this.previewView = previewView;
    this.recordingLayout = recordingLayout;
    this.recordingProgress = recordingProgress;
    this.tvKycConsent = tvKycConsent;
    this.tvRecordAgain = tvRecordAgain;
    this.tvRecordingStatus = tvRecordingStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree: with no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root rather than
    // the parent, which bind needs so it can cast it to RelativeLayout. Passing parent still lets
    // the inflater take layout params from it.
    View root = inflater.inflate(R.layout.activity_face_verification, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceVerificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so a break on the first null leaves id on
    // the missing view. For example, if btn_confirm is absent, bottom_layout passes, id becomes
    // R.id.btn_confirm, and the exception names that entry. Only the first missing view is ever
    // reported.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayoutCompat bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      NeumorphButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_record;
      LinearLayout btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.layout_afterRecord;
      RelativeLayout layoutAfterRecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutAfterRecord == null) {
        break missingId;
      }

      // No lookup happens here. The cast throws a ClassCastException if the layout root is not a
      // RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.mdsf;
      NeumorphCardView mdsf = ViewBindings.findChildViewById(rootView, id);
      if (mdsf == null) {
        break missingId;
      }

      id = R.id.mining_dashBoard;
      NeumorphCardView miningDashBoard = ViewBindings.findChildViewById(rootView, id);
      if (miningDashBoard == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.recording_layout;
      RelativeLayout recordingLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordingLayout == null) {
        break missingId;
      }

      id = R.id.recording_progress;
      ProgressBar recordingProgress = ViewBindings.findChildViewById(rootView, id);
      if (recordingProgress == null) {
        break missingId;
      }

      id = R.id.tv_kyc_consent;
      TextView tvKycConsent = ViewBindings.findChildViewById(rootView, id);
      if (tvKycConsent == null) {
        break missingId;
      }

      id = R.id.tv_record_again;
      TextView tvRecordAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordAgain == null) {
        break missingId;
      }

      id = R.id.tv_recording_status;
      TextView tvRecordingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordingStatus == null) {
        break missingId;
      }

      // Reached only after all twelve child lookups have returned non-null views.
      return new ActivityFaceVerificationBinding((RelativeLayout) rootView, bottomLayout,
          btnConfirm, btnRecord, layoutAfterRecord, main, mdsf, miningDashBoard, previewView,
          recordingLayout, recordingProgress, tvKycConsent, tvRecordAgain, tvRecordingStatus);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message
    // can be read. It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

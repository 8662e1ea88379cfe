/*
 * Wraps an Android Dialog built from one inflated layout that holds a Lottie animation, a title, a
 * message and confirm and cancel buttons. The constructor wires the buttons and fixes the window
 * at 80% of the screen width, with cancelling turned off. The caller then picks a mode with
 * just_loading or one of the alertType methods, may register click listeners, and calls show().
 * Each mode method sets the visibility of all four text and button views, so one instance can
 * switch from loading to success or error while on screen. The dialog closes only through its
 * buttons or dismiss().
 */
package com.altevio.minexhash.CustomClass;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.airbnb.lottie.LottieAnimationView;
import com.altevio.minexhash.R;

public class CustomAlertDialog {
    private Dialog dialog;
    private LottieAnimationView lottieAnimationView;

    private TextView txt_title;

    private TextView txt_message;

    /**
     * Package-private, unlike the other views, so code in the same package can reach the buttons
     * directly.
     */
    AppCompatButton btn_cancel,btn_confirm;

    /**
     * Both listeners start null; with none set, confirm and cancel simply dismiss the dialog.
     */
    private OnConfirmClickListener onConfirmClickListener;
    private OnCancelClickListener onCancelClickListener;
    /**
     * Builds and configures the dialog but does not show it. The context backs the Dialog, the
     * inflater and the screen-size lookup.
     */
    public CustomAlertDialog(Context context) {

        // With a null root, layout params on the layout's root are not applied.
        View dialogView = LayoutInflater.from(context).inflate(R.layout.custom_progress_dialog, null);
        this.dialog = new Dialog(context);

        this.dialog.setContentView(dialogView);

        lottieAnimationView = dialogView.findViewById(R.id.lottieAnimationView);

        txt_title = dialogView.findViewById(R.id.txt_title);

        txt_message = dialogView.findViewById(R.id.txt_message);


        btn_cancel = dialogView.findViewById(R.id.cancel_button);


        btn_confirm = dialogView.findViewById(R.id.confirm_button);

        // When a confirm listener is set, the dialog is not dismissed here. The listener receives
        // the Dialog and must close it itself, which lets a caller switch to a loading mode before
        // closing.
        btn_confirm.setOnClickListener(v -> {
            if (onConfirmClickListener != null) {
                onConfirmClickListener.onClick(this.dialog);
                Log.d("CustomAlertDialog", "Confirm button clicked");
            } else {
                CustomAlertDialog.this.dialog.dismiss(); // Dismiss the dialog if no listener is set
            }
        });

        // Unlike confirm, cancel always dismisses after calling the optional listener.
        btn_cancel.setOnClickListener(v -> {
            if (onCancelClickListener != null) {
                onCancelClickListener.onClick(CustomAlertDialog.this.dialog);
            }
            CustomAlertDialog.this.dialog.dismiss();
        });

        // Set the dialog to occupy 80% of the screen width
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Starting from the window's current attributes keeps every other setting and changes only
        // width and height.
        layoutParams.copyFrom(this.dialog.getWindow().getAttributes());
        // The cast truncates: a 1080-pixel-wide screen gives 864, and 1081 gives 864.8, which
        // becomes 864.
        layoutParams.width = (int) (screenWidth * 0.8); // Set dialog width to 80% of the screen width
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;

        this.dialog.getWindow().setAttributes(layoutParams);
        // Clears the window's default background so only the layout's own drawing shows around the
        // content.
        this.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // With both flags off, neither the back key nor a tap outside closes the dialog.
        this.dialog.setCancelable(false);
        this.dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Shows only the looping animation, with width and hight in dp. Both buttons are hidden and
     * the dialog can't be cancelled, so the only way to close it is a call to dismiss() from code.
     */
    public void just_loading(Context context,String filename , int width, int hight) {

        setLottieAnimation(filename);
        setLottieAnimationViewSize(lottieAnimationView,dpToPx(context,width),dpToPx(context,hight));
        lottieAnimationView.playAnimation();
        lottieAnimationView.loop(true);

        txt_title.setVisibility(View.GONE);
        txt_message.setVisibility(View.GONE);
        btn_confirm.setVisibility(View.GONE);
        btn_cancel.setVisibility(View.GONE);


    }

    /**
     * Success mode with a title, a message and a single confirm button; the animation plays once
     * rather than looping.
     */
    public void alertTypeSuccess(Context context,String filename ,String title ,String description, String confirmButtonText, int width, int hight) {

        setLottieAnimation(filename);
        setLottieAnimationViewSize(lottieAnimationView,dpToPx(context,width),dpToPx(context,hight));
        lottieAnimationView.playAnimation();
        lottieAnimationView.loop(false);

        setTitle(title);
        setMessage(description);
        sentConfirmButtonTitle(confirmButtonText);

        btn_cancel.setVisibility(View.GONE);
        btn_confirm.setVisibility(View.VISIBLE);

    }

    /**
     * Same as the success mode above, but without a message, whose view is hidden.
     */
    public void alertTypeSuccess(Context context,String filename ,String title , String confirmButtonText, int width, int hight) {

        setLottieAnimation(filename);
        setLottieAnimationViewSize(lottieAnimationView,dpToPx(context,width),dpToPx(context,hight));
        lottieAnimationView.playAnimation();
        lottieAnimationView.loop(false);

        setTitle(title);

        txt_message.setVisibility(View.GONE);
        btn_cancel.setVisibility(View.GONE);
        sentConfirmButtonTitle(confirmButtonText);

        btn_confirm.setVisibility(View.VISIBLE);

    }

    /**
     * Looping animation with a title only. Buttons and message are hidden, so, as with
     * just_loading, it closes only through dismiss().
     */
    public void alertTypeLoading(Context context,String filename ,String title ,int width, int hight) {

        setLottieAnimation(filename);
        setLottieAnimationViewSize(lottieAnimationView,dpToPx(context,width),dpToPx(context,hight));
        lottieAnimationView.playAnimation();
        lottieAnimationView.loop(true);

        txt_message.setVisibility(View.GONE);
        btn_cancel.setVisibility(View.GONE);
        btn_confirm.setVisibility(View.GONE);
        setTitle(title);

    }

    /**
     * The only mode that shows both buttons; the animation loops.
     */
    public void alertTypeWarning(Context context,String filename ,String title ,String message,String confirmButtonText,
                                 String cancelButtonText , int width, int hight) {

        setLottieAnimation(filename);
        setLottieAnimationViewSize(lottieAnimationView,dpToPx(context,width),dpToPx(context,hight));
        lottieAnimationView.playAnimation();
        lottieAnimationView.loop(true);

        setTitle(title);
        setMessage(message);
        sentConfirmButtonTitle(confirmButtonText);
        sentCancelButtonTitle(cancelButtonText);

        btn_confirm.setVisibility(View.VISIBLE);
        btn_cancel.setVisibility(View.VISIBLE);

    }

    /**
     * Like the first success mode, but the animation loops.
     */
    public void alertTypeError(Context context,String filename ,String title,String description, String confirmButtonText , int width, int hight) {

        setLottieAnimation(filename);
        setLottieAnimationViewSize(lottieAnimationView,dpToPx(context,width),dpToPx(context,hight));
        lottieAnimationView.playAnimation();
        lottieAnimationView.loop(true);

        setTitle(title);
        setMessage(description);
        sentConfirmButtonTitle(confirmButtonText);

        btn_cancel.setVisibility(View.GONE);
        btn_confirm.setVisibility(View.VISIBLE);

    }

    /**
     * Replaces the view's layout params wholesale, so any margins or gravity set on it in the
     * layout are dropped. Width and height arrive already converted to pixels.
     */
    private void setLottieAnimationViewSize(LottieAnimationView lottieAnimationView, int width, int height) {

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
        lottieAnimationView.setLayoutParams(layoutParams);
    }

    /**
     * Multiplies by the display density and rounds to the nearest pixel: 100 dp at density 2.625
     * is 262.5, which rounds to 263.
     */
    public static int dpToPx(Context context, int dp) {

        float density = context.getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }

    /**
     * Lottie loads filename from the app's assets. The mode methods call playAnimation again
     * afterwards and set looping.
     */
    public void setLottieAnimation(String filename) {
        lottieAnimationView.setAnimation(filename);
        lottieAnimationView.playAnimation();
    }

    /**
     * Setting the text also makes the view visible, undoing a GONE set by an earlier mode.
     */
    public void setTitle(String title) {
        txt_title.setText(title);
        txt_title.setVisibility(View.VISIBLE);
    }

    public void setMessage(String message) {
        txt_message.setText(message);
        txt_message.setVisibility(View.VISIBLE);
    }

    /**
     * Changes only the label; visibility is left to the mode methods.
     */
    public void sentConfirmButtonTitle(String confirmButtonText) {
        btn_confirm.setText(confirmButtonText);
    }

    public void sentCancelButtonTitle(String cancelButtonText) {
        btn_cancel.setText(cancelButtonText);
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.onConfirmClickListener = listener;
    }

    public void setOnCancelClickListener(OnCancelClickListener listener) {
        this.onCancelClickListener = listener;
    }

    /**
     * Skips the call when the dialog isn't showing, so calling it twice or before show() does
     * nothing.
     */
    public void  dismiss(){
        if (dialog.isShowing()){dialog.dismiss();}
    }

    public void show() {
        dialog.show();
    }

    /**
     * Receives the underlying Dialog so the handler can dismiss it or keep it open.
     */
    public interface OnConfirmClickListener {
        void onClick(Dialog dialog);
    }

    public interface OnCancelClickListener {
        void onClick(Dialog dialog);
    }
}

/*
 * Static helpers that the screens call directly. The only state is the two constants that make up
 * the push endpoint. The time helpers take epoch milliseconds, and reconstructMiningData splits
 * the underscore-joined mining record back into a typed map. Helpers that take a Context look up
 * system services or start activities on the caller's context. sendNotification does blocking HTTP
 * on the calling thread and logs the status code without checking it.
 */
package com.altevio.minexhash;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.altevio.minexhash.databinding.DialogNoNetworkBinding;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Static helpers shared by the screens: dates and durations, clipboard, network, navigation,
 * the mining string, QR codes and FCM pushes.
 */
public class Utility {

    // sendNotification has no Context, so the Firebase project id is fixed here.
    private static final String FCM_PROJECT_ID = "minex-hash";
    // The FCM server; a run points the system property fcm.url elsewhere.
    private static final String FCM_URL = System.getProperty("fcm.url", "https://fcm.googleapis.com");

    /**
     * Uses the device's locale and time zone with a 12-hour clock and AM/PM marker; building a
     * formatter per call avoids sharing a SimpleDateFormat, which is not thread-safe.
     */
    public static String convert_Timestamp_to_Dateformat(long timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault());
        return sdf.format(new Date(timestamp));
    }

    /**
     * Whole hours from "from" to "to".
     */
    public static int getHourlyDifference(long from, long to) {
        // Integer division truncates toward zero: 5,399,999 ms gives 1, and a span of -5,400,000
        // ms gives -1, not -2.
        return (int) ((to - from) / 3600000);
    }

    /**
     * The time between the two timestamps as "HH:MM:SS".
     */
    public static String getTimestampDifference_in_hhmmss(long a, long b) {
        // Math.abs makes the argument order irrelevant: 3,725,000 ms is 3725 s and prints as
        // 01:02:05. Hours do not wrap at 24, so 90,000 s prints as 25:00:00.
        long seconds = Math.abs(a - b) / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, (seconds % 3600) / 60, seconds % 60);
    }

    /**
     * How long ago the timestamp was: "Just now", "5 min ago", "3 hours ago", "2 days ago".
     */
    public static String getTimeDiffasString(long timestamp) {
        // Each unit is truncated, so 119 minutes gives 1 hour and "1 hour ago". A future timestamp
        // gives a negative count, which is below 1 and returns "Just now"; minutes are never
        // pluralised.
        long minutes = (System.currentTimeMillis() - timestamp) / 60000;
        if (minutes < 1) return "Just now";
        if (minutes < 60) return minutes + " min ago";
        long hours = minutes / 60;
        if (hours < 24) return hours + (hours == 1 ? " hour ago" : " hours ago");
        long days = hours / 24;
        return days + (days == 1 ? " day ago" : " days ago");
    }

    /**
     * The inverse of MiningDataModel.convertMiningData_to_String, with the boxed types that
     * MiningDataModel(String) casts to.
     */
    public static Map<String, Object> reconstructMiningData(String data) {
        // Fields are read by position, so the order must match convertMiningData_to_String, from
        // index 0 ads_count to index 8 xorb_reward. Fewer than nine parts throws
        // ArrayIndexOutOfBoundsException and a non-numeric part throws NumberFormatException.
        // Double.parseDouble accepts "Infinity", and parseBoolean gives false for any text other
        // than "true", ignoring case.
        String[] parts = data.split("_");
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("ads_count", Integer.parseInt(parts[0]));
        map.put("amount", Double.parseDouble(parts[1]));
        map.put("duration", Integer.parseInt(parts[2]));
        map.put("end_timestamp", Long.parseLong(parts[3]));
        map.put("hash_rate", Integer.parseInt(parts[4]));
        map.put("last_activity", Long.parseLong(parts[5]));
        map.put("start_timestamp", Long.parseLong(parts[6]));
        map.put("status", Boolean.parseBoolean(parts[7]));
        map.put("xorb_reward", Double.parseDouble(parts[8]));
        return map;
    }

    public static String getFirstName(String fullName) {
        // Null, empty and whitespace-only input all return ""; otherwise the first
        // whitespace-separated word is returned, so "  First  Middle Last" gives "First".
        if (fullName == null || fullName.trim().isEmpty()) return "";
        return fullName.trim().split("\\s+")[0];
    }

    public static void copyTextToClipBoard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The label "text" is only the clip's description; the new clip replaces whatever the
        // clipboard held.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * The clipboard's text, or "" when it holds none.
     */
    public static String getClipboardText(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) return "";
        // Only the first item is read; coerceToText also turns a URI or intent item into text, so
        // a non-text clip still yields a string.
        CharSequence text = clip.getItemAt(0).coerceToText(context);
        return text == null ? "" : text.toString();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network counts as offline; isConnected is
        // false for a network that exists but cannot carry data yet.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void no_internet_dialog(Context context) {
        // The context must be able to host a window, which is an Activity, for show() to succeed;
        // the Lottie animation is loaded by file name from the app's assets.
        DialogNoNetworkBinding binding = DialogNoNetworkBinding.inflate(android.view.LayoutInflater.from(context));
        binding.lottieAnimationView.setAnimation("no_network.json");
        binding.lottieAnimationView.playAnimation();
        Dialog dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());
        dialog.show();
    }

    public static void switchActivities(Context context, Class<?> cls) {
        // No intent flags are added, so callers must pass an Activity context; starting from
        // another kind of context needs FLAG_ACTIVITY_NEW_TASK.
        context.startActivity(new Intent(context, cls));
    }

    /**
     * Also finishes the Activity behind the context (a fragment's getContext() is its host).
     */
    public static void switchActivities_with_finish(Context context, Class<?> cls) {
        if (context == null) {
            return; // a listener of a fragment that is no longer shown
        }
        context.startActivity(new Intent(context, cls));
        // A non-Activity context still starts the new screen, but nothing is finished.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /**
     * Dark modules on a light background; null if the text cannot be encoded.
     */
    public static Bitmap generateQRCode(Context context, String text, int width, int height) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height);
            // One ARGB int per pixel in row-major order: pixel (x, y) goes to index y * width + x,
            // so a 200 by 200 code fills 40,000 entries.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // The stride equals width because the array has no padding between rows.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            // Only an encoding failure is caught, and it returns null, so callers must check the
            // result before using it.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Sends a push through FCM HTTP v1. Blocking: callers run it off the main thread.
     */
    public static void sendNotification(String token, String title, String body, String accessToken) throws IOException {
        // Builds {"message": {"token": ..., "notification": {"title": ..., "body": ...}}}, the
        // HTTP v1 shape for sending to a single device token.
        JSONObject message = new JSONObject();
        try {
            JSONObject notification = new JSONObject();
            notification.put("title", title);
            notification.put("body", body);
            message.put("message", new JSONObject().put("token", token).put("notification", notification));
        } catch (JSONException e) {
            // The JSONException is wrapped so callers handle one checked exception type.
            throw new IOException(e);
        }

        // The endpoint is FCM_URL + /v1/projects/minex-hash/messages:send; the OAuth access token
        // has to be authorised for that project.
        URL url = new URL(FCM_URL + "/v1/projects/" + FCM_PROJECT_ID + "/messages:send");
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Authorization", "Bearer " + accessToken);
            connection.setRequestProperty("Content-Type", "application/json; UTF-8");
            // The request method and doOutput must be set before getOutputStream opens the body
            // stream.
            connection.setDoOutput(true);
            // try-with-resources closes the stream, which completes the body before the response
            // is read.
            try (OutputStream os = connection.getOutputStream()) {
                os.write(message.toString().getBytes(StandardCharsets.UTF_8));
            }
            // getResponseCode waits for the reply. A non-2xx status is only logged, so the caller
            // sees an exception only when the I/O itself fails.
            Log.d("FCM", "Response code: " + connection.getResponseCode());
        } finally {
            // disconnect runs on every path, including when writing or reading throws.
            connection.disconnect();
        }
    }
}

/*
 * Binds InvestmentDataModel items to cards, and labels each card by comparing the current time
 * with the item's start and end times. Completed cards show a share button. Tapping it reads the
 * user's referral code once and draws the package name, profit, amount, percentage, a QR code of
 * the referral code and today's date onto a copy of the profit_sheet drawable. The result is
 * written as a PNG to the cache, exposed through a FileProvider URI, and sent with a text message
 * through a system chooser. The adapter reads the caller's list directly, so callers must notify
 * it after changing that list.
 */
package com.altevio.minexhash.Investment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.altevio.minexhash.DataModel.InvestmentDataModel;
import com.altevio.minexhash.R;
import com.altevio.minexhash.Utility;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class InvestmentTransactionAdapter extends RecyclerView.Adapter<InvestmentTransactionAdapter.ViewHolder> {
    private List<InvestmentDataModel> dataModels;

    // Constructor to initialize the adapter with the list of data models
    public InvestmentTransactionAdapter(List<InvestmentDataModel> dataModels) {
        // The caller's list object is kept as is, and later changes to it reach this adapter only
        // once the caller sends a notify call.
        this.dataModels = dataModels;
    }

    @NonNull
    @Override
    public InvestmentTransactionAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflate and create your ViewHolder for each item
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // attachToRoot is false because the RecyclerView attaches item views itself.
        View transactionView = inflater.inflate(R.layout.item_investment_data, parent, false);

        return new InvestmentTransactionAdapter.ViewHolder(transactionView);
    }

    @Override
    public void onBindViewHolder(@NonNull InvestmentTransactionAdapter.ViewHolder holder, int position) {
        // Bind data to the ViewHolder
        InvestmentDataModel userData = dataModels.get(position);

        holder.tv_package_name.setText(userData.getPackage_Name());
        holder.tv_invest_amount.setText(String.valueOf(userData.getAmount()));

        long current_timestamp = System.currentTimeMillis();

        // Status is recomputed from the device clock on each bind. For example, with start 100 and
        // end 200: a time of 50 gives "Starting Soon", 150 gives "Ongoing", and 200 gives
        // "Complete" because the end time is exclusive.
        if (current_timestamp < userData.getStart_Time()) {
            // Starting Soon.... Max Profit
            holder.tv_profit_title.setText("Max Profit (USDT)");
            holder.tv_max_or_actual_amount.setText(String.valueOf(userData.getMax_Return()));
            holder.tv_investment_status.setText("Starting Soon");
            holder.tv_investment_status.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.peach_red));
            holder.layout_share_profit.setVisibility(View.GONE);

        } else if (current_timestamp >= userData.getStart_Time() && current_timestamp < userData.getEnd_Time()) {
            // Ongoing.... Max Profit
            holder.tv_profit_title.setText("Max Profit (USDT)");
            holder.tv_max_or_actual_amount.setText(String.valueOf(userData.getMax_Return()));
            holder.tv_investment_status.setText("Ongoing");
            holder.tv_investment_status.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.main_blue_color));
            holder.layout_share_profit.setVisibility(View.GONE);

        } else {
            //complete....Actual Profit
            holder.tv_profit_title.setText("Actual Profit (USDT)");
            // Only completed investments show the actual return; the other two states show the
            // maximum return.
            holder.tv_max_or_actual_amount.setText(String.valueOf(userData.getActual_Return()));
            holder.tv_investment_status.setText("Complete");
            holder.tv_investment_status.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.green));
            holder.layout_share_profit.setVisibility(View.VISIBLE);
        }

        holder.tv_startTimestamp.setText(Utility.convert_Timestamp_to_Dateformat(userData.getStart_Time()));
        holder.tv_endTimestamp.setText(Utility.convert_Timestamp_to_Dateformat(userData.getEnd_Time()));
        // The period is the month count times 30 days.
        holder.tv_period.setText(String.valueOf(userData.getMonth() * 30) + " Days");
        holder.tv_return_percent.setText(String.valueOf(userData.getPercentage()));

        // A listener is set on every bind, replacing the one on a recycled view. userData is
        // captured here, so a tap shares the row as it was last bound.
        holder.layout_share_profit.setOnClickListener(v -> {
            FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance(holder.itemView.getContext().getString(R.string.firebase_url));
            // Reads User/<uid>/Profile/Referral_Code once.
            DatabaseReference db = firebaseDatabase.getReference("User")
                    .child(FirebaseAuth.getInstance().getCurrentUser().getUid())
                    .child("Profile").child("Referral_Code");

            db.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    // Without a stored referral code nothing is shared, and onCancelled is empty,
                    // so a failed read also does nothing visible.
                    if (snapshot.exists()) {
                        String referral_code = snapshot.getValue(String.class);
                        generate_image_and_share(userData.getPackage_Name(), userData.getAmount(), userData.getActual_Return(),
                                userData.getPercentage(), holder, referral_code);
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }
            });
        });

    }

    private void generate_image_and_share(String packageName, double amount, double actualReturn, double percentage,
                                          ViewHolder holder, String referral_code) {

        // decodeResource gives an immutable bitmap, and a Canvas cannot draw into one, so a
        // mutable ARGB_8888 copy is drawn on instead.
        Bitmap bitmap = BitmapFactory.decodeResource(holder.itemView.getResources(), R.drawable.profit_sheet);

        Bitmap mutableBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);

        Canvas canvas = new Canvas(mutableBitmap);
        Paint paint = new Paint();

        paint.setAntiAlias(true);
        paint.setUnderlineText(false);

        // Sizes and coordinates are in pixels of the decoded bitmap. Text runs from x 100 with
        // baselines at y 360, 600, 740 and 880.
        paint.setTextSize(150);
        paint.setColor(holder.itemView.getResources().getColor(R.color.package_color));
        canvas.drawText(packageName, 100, 360, paint);

        paint.setTextSize(130);
        paint.setColor(holder.itemView.getResources().getColor(R.color.profit_color));
        // Concatenating a double uses Java's default formatting, so 10 becomes "10.0$ Profit" and
        // 12.5 becomes "12.5$ Profit".
        canvas.drawText(actualReturn + "$ Profit", 100, 600, paint);

        // The cast truncates toward zero, so 99.9 is printed as "99".
        int amountValue = (int) amount;

        // Convert the integer to a string without decimal point and leading zeros
        String amountString = String.valueOf(amountValue);
        paint.setColor(Color.WHITE);
        canvas.drawText("on " + amountString + "$", 100, 740, paint);

        paint.setColor(holder.itemView.getResources().getColor(R.color.profit_color));
        canvas.drawText("+" + percentage + "%", 100, 880, paint);

        // This produces a 200 by 200 QR code of the referral code. If encoding fails it is null,
        // and the QR code, code caption, tagline and date are skipped, but the image is still
        // shared.
        Bitmap qrCodeBitmap = generateQRCode(referral_code, 200, 200);
        if (qrCodeBitmap != null) {
            int qrCodeX = 100; // X coordinate of upper left corner of QR code
            // This puts the QR code's bottom edge 100 px above the image's bottom. For example, an
            // image 2000 px high gives y 1700.
            int qrCodeY = mutableBitmap.getHeight() - qrCodeBitmap.getHeight() - 100; // Y coordinate of upper left corner of QR code
            canvas.drawBitmap(qrCodeBitmap, qrCodeX, qrCodeY, null);
            paint.setTextSize(50);
            paint.setColor(Color.WHITE);
            // The caption baseline is 15 px below the QR code. The tagline sits 60 px above the QR
            // bottom at x 800. The date's y of qrCodeY + 200 - 265 lands 65 px above the QR code's
            // top edge.
            canvas.drawText(referral_code, 100, qrCodeY + qrCodeBitmap.getHeight() + 15, paint);

            paint.setTextSize(100);
            paint.setColor(Color.WHITE);
            canvas.drawText("Grow with Minex Hash", 800, qrCodeY + qrCodeBitmap.getHeight() - 60, paint);

            paint.setTextSize(50);
            paint.setColor(Color.GRAY);
            canvas.drawText(Utility.convert_Timestamp_to_Dateformat(System.currentTimeMillis()), 100, qrCodeY + qrCodeBitmap.getHeight() - 265, paint);
        }
        // This text goes into EXTRA_TEXT alongside the image.
        String app_referral_link = "Invest Together, Grow Together " +
                "\nDownload from Google PlayStore, https://play.google.com/store/apps/details?id=com.example.shareapp " +
                "\nMy referral code: " + referral_code;

        // Share the bitmap image and text using ACTION_SEND intent
        shareImageAndText(holder.itemView.getContext(), mutableBitmap, app_referral_link);
    }

    private Uri saveBitmapToFile(Bitmap bitmap, Context context) {
        // The images folder under the app cache holds a single fixed file name, so each share
        // overwrites the previous image.
        File cachePath = new File(context.getCacheDir(), "images");
        cachePath.mkdirs();
        File file = new File(cachePath, "share_profit_image.png");
        try (FileOutputStream stream = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The authority is the package name plus ".fileprovider". It must match a declared
        // provider whose paths include the cache images folder, or getUriForFile throws
        // IllegalArgumentException.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }

    private void shareImageAndText(Context context, Bitmap bitmap, String text) {

        Uri imageUri = saveBitmapToFile(bitmap, context);

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, text);
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        shareIntent.setType("image/png");
        // The read grant lets the app picked in the chooser open the content URI.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(shareIntent, "Share via"));
    }

    private Bitmap generateQRCode(String content, int width, int height) {
        QRCodeWriter qrCodeWriter = new QRCodeWriter();
        try {
            // encode throws WriterException when the content cannot be encoded; the catch turns
            // that into a null result for the caller.
            BitMatrix bitMatrix = qrCodeWriter.encode(content, BarcodeFormat.QR_CODE, width, height);
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            for (int x = 0; x < width; x++) {
                for (int y = 0; y < height; y++) {
                    // Set modules become white and all other pixels transparent, so the sheet
                    // underneath shows between the modules.
                    bitmap.setPixel(x, y, bitMatrix.get(x, y) ? Color.WHITE : Color.TRANSPARENT);
                }
            }
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public int getItemCount() {
        // Return the total number of items in the dataset
        return dataModels.size();
    }

    // ViewHolder class for your list item view
    public static class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayoutCompat layout_share_profit;
        TextView tv_package_name, tv_invest_amount,tv_max_or_actual_amount, tv_startTimestamp,
                tv_endTimestamp, tv_investment_status, tv_period, tv_return_percent, tv_profit_title,
                tv_return_percent_title;

        /**
         * Views are looked up once per inflated item, so binding only sets their values.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_invest_amount = itemView.findViewById(R.id.tv_invest_amount);
            tv_max_or_actual_amount = itemView.findViewById(R.id.tv_max_or_actual_amount);
            tv_investment_status = itemView.findViewById(R.id.tv_investment_status);
            tv_period = itemView.findViewById(R.id.tv_period);
            tv_package_name = itemView.findViewById(R.id.tv_package_name);
            tv_startTimestamp = itemView.findViewById(R.id.tv_startTimestamp);
            tv_endTimestamp = itemView.findViewById(R.id.tv_endTimestamp);
            tv_return_percent = itemView.findViewById(R.id.tv_return_percent);
            tv_profit_title = itemView.findViewById(R.id.tv_profit_title);
            tv_return_percent_title = itemView.findViewById(R.id.tv_return_title);
            layout_share_profit = itemView.findViewById(R.id.layout_share_profit);
        }
    }
}

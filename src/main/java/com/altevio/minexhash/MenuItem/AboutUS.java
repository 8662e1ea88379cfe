/*
 * Shows a static about screen made of one opening paragraph and four headed points. onCreate
 * inflates the layout, binds five text views and a back button, then fills each text view with a
 * hard-coded paragraph. Each styling method builds one SpannableString and sets a size span over
 * the characters before a fixed index, plus a color span for that heading. It then sets a smaller
 * size span from that index to the end. The view lookups must run before the styling methods,
 * because those write through the fields the lookups fill.
 */
package com.altevio.minexhash.MenuItem;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.altevio.minexhash.R;

import soup.neumorphism.NeumorphFloatingActionButton;

public class AboutUS extends AppCompatActivity {
    NeumorphFloatingActionButton btn_back;
    /**
     * txt_1 takes the opening paragraph; txt1 to txt4 take the four points in that order.
     */
    TextView txt_1,txt1,txt2,txt3,txt4;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        // Must come first: every styling call below dereferences a text view field that stays null
        // until this method assigns it.
        all_resource();
        firstText();
        point_one();
        point_two();
        point_three();
        point_four();

    }

    private void all_resource() {
        txt_1 = findViewById(R.id.txt_1);
        txt1 = findViewById(R.id.txt1);
        txt2 = findViewById(R.id.txt2);
        txt3 = findViewById(R.id.txt3);
        txt4 = findViewById(R.id.txt4);

        btn_back = findViewById(R.id.btn_back);
        // Goes back through the activity's normal back handling, the same as the system back key.
        btn_back.setOnClickListener(view -> {
            onBackPressed();
        });
    }

    private void firstText() {
        String fullText = "Welcome to Astra Fund, your trusted partner in cryptocurrency investments. Based in the heart of Malta, we pride ourselves on providing a secure and profitable platform for our valued investors. At Astra Fund, your financial security and growth are our top priorities.";
        SpannableString spannableString = new SpannableString(fullText);
        float sizeMultiplier = 1.4f;
        // Span ends are exclusive, so 0 to 21 styles the first 21 characters, the greeting up to
        // but not including the first comma. All these indexes are hard-coded: if the text is
        // edited, they must be recounted, and an end beyond the string's length makes setSpan
        // throw.
        spannableString.setSpan(new RelativeSizeSpan(sizeMultiplier), 0, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // ContextCompat resolves the color resource against this context in a way that works
        // across API levels.
        int customColor = ContextCompat.getColor(this, R.color.orange);
        spannableString.setSpan(new ForegroundColorSpan(customColor), 0, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        float sizeMultiplier2 = 1.18f;
        // Starts where the heading span ends, so the two size spans never overlap. Both
        // multipliers scale the text view's own text size: 1.4 for the greeting, 1.18 for the
        // rest.
        spannableString.setSpan(new RelativeSizeSpan(sizeMultiplier2), 21, fullText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        txt_1.setText(spannableString);

    }

    private void point_one() {
        String fullText = "Secure Investments: We prioritize the security of our investors' funds. With substantial reserves and robust security measures, we ensure that your investments are 100% protected under any circumstances.";
        SpannableString spannableString = new SpannableString(fullText);
        float sizeMultiplier = 1.25f;
        // 19 is exactly the length of the label "Secure Investments:" including its colon, so the
        // heading style stops before the following space.
        spannableString.setSpan(new RelativeSizeSpan(sizeMultiplier), 0, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Heading color is plain black here, unlike the resource color used for the opening
        // greeting.
        int customColor = Color.BLACK;
        spannableString.setSpan(new ForegroundColorSpan(customColor), 0, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        float sizeMultiplier2 = 1.18f;
        spannableString.setSpan(new RelativeSizeSpan(sizeMultiplier2), 19, fullText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txt1.setText(spannableString);
    }

    private void point_two() {
        String fullText = "Expert Trading Team: Our team consists of specialized traders with over a decade of experience in the cryptocurrency market. Their expertise and strategic insights enable us to maximize profits, which we share with our investors.";
        SpannableString spannableString = new SpannableString(fullText);
        float sizeMultiplier = 1.25f;
        // 20 covers "Expert Trading Team:" with its colon; the body span below picks up from the
        // same index.
        spannableString.setSpan(new RelativeSizeSpan(sizeMultiplier), 0, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        int customColor = Color.BLACK;
        spannableString.setSpan(new ForegroundColorSpan(customColor), 0, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        float sizeMultiplier2 = 1.18f;
        spannableString.setSpan(new RelativeSizeSpan(sizeMultiplier2), 20, fullText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txt2.setText(spannableString);
    }

    private void point_three() {
        String fullText = "Proven Track Record: Our traders' extensive experience and proven strategies have consistently delivered impressive returns. We leverage their knowledge to navigate market volatility and achieve optimal results for our investors.";
        SpannableString spannableString = new SpannableString(fullText);
        float sizeMultiplier = 1.25f;
        // The label with its colon is 20 characters long, so end index 21 also takes in the space
        // after the colon.
        spannableString.setSpan(new RelativeSizeSpan(sizeMultiplier), 0, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        int customColor = Color.BLACK;
        spannableString.setSpan(new ForegroundColorSpan(customColor), 0, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        float sizeMultiplier2 = 1.18f;
        spannableString.setSpan(new RelativeSizeSpan(sizeMultiplier2), 21, fullText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txt3.setText(spannableString);
    }

    private void point_four() {
        String fullText = "Transparency and Trust: At Astra Fund, we believe in building long-term relationships based on trust and transparency. Our operations and fund management practices are clear and straightforward, ensuring you are always informed about your investments.";
        SpannableString spannableString = new SpannableString(fullText);
        float sizeMultiplier = 1.25f;
        // 23 is the length of "Transparency and Trust:" including the colon.
        spannableString.setSpan(new RelativeSizeSpan(sizeMultiplier), 0, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        int customColor = Color.BLACK;
        spannableString.setSpan(new ForegroundColorSpan(customColor), 0, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        float sizeMultiplier2 = 1.18f;
        spannableString.setSpan(new RelativeSizeSpan(sizeMultiplier2), 23, fullText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        txt4.setText(spannableString);
    }


}

/*
 * Opens the FAQ, terms and about screens and checks that each shows its content. The two web
 * screens must have handed their fixed page address to their WebView. The about screen's first and
 * fourth text blocks must begin with their expected headings.
 */
package com.altevio.minexhash.MenuItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.altevio.minexhash.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

    @Test
    public void faqTermsAndAboutShowTheirContent() {
        FaqActivity faq = Robolectric.setupActivity(FaqActivity.class);
        // getLastLoadedUrl comes from Robolectric's WebView shadow, so no page is fetched; only
        // the requested address is compared.
        assertEquals("https://astrafund.example/faq/", shadowOf((WebView) faq.findViewById(R.id.webViewX)).getLastLoadedUrl());
        TermsAndConditions terms = Robolectric.setupActivity(TermsAndConditions.class);
        assertEquals("https://astrafund.example/terms-and-conditions/", shadowOf((WebView) terms.findViewById(R.id.webView)).getLastLoadedUrl());
        AboutUS about = Robolectric.setupActivity(AboutUS.class);
        assertTrue(((TextView) about.findViewById(R.id.txt_1)).getText().toString().startsWith("Welcome to Astra Fund"));
        assertTrue(((TextView) about.findViewById(R.id.txt4)).getText().toString().startsWith("Transparency and Trust:"));
    }
}

// Stand-in for Play In-App Review (com.google.android.play.core.review.ReviewManagerFactory): an app-store
// service; there is no store here, so both review steps just complete successfully.
package com.google.android.play.core.review;

import android.content.Context;

public class ReviewManagerFactory {
    public static ReviewManager create(Context context) {
        return new ReviewManager();
    }
}

// Stand-in for com.google.android.play.core.review.ReviewInfo (part of the Play In-App Review stand-in).
package com.google.android.play.core.review;

public class ReviewInfo {
    ReviewInfo() {}
}

// Stand-in for play-core's review failure: the store app can't take the request.
package com.google.android.play.core.review;

public class ReviewException extends Exception {
    public ReviewException() {
        super("Review error -1: the Play Store app is not available");
    }
}

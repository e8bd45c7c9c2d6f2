/*
 * Hides a view held by the banner when the countdown ends; onTick is empty, so only the end of the
 * timer has an effect.
 */
package app.ads.banner.timer;

import android.os.CountDownTimer;
import android.view.View;

import com.draviza.sdk.bannerads.b_2;

public class BannerHideTimer extends CountDownTimer {

    public final b_2 banner;

    public BannerHideTimer(b_2 banner, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.banner = banner;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        // GONE removes the view from layout as well as hiding it, and this runs only if the caller
        // started the timer.
        banner.m.setVisibility(View.GONE);

    }

}

/*
 * Collects the small helpers the screens share: view visibility and toasts, the swatch bounce, the
 * interstitial and banner ad calls, and the purchase flag that gates ads. It also holds file size,
 * date and delete helpers, plus the intents for sharing, the store listing and feedback mail.
 * showBanner checks isAlreadyPurchased before building any AdView, the same gate loadNativeAdNew
 * uses.
 */
package com.dorratra.logomakerplus.constant

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.format.Formatter
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.Toast
import app.share.WhatsAppShareRunnable
import com.dorratra.logomakerplus.R
import com.dorratra.logomakerplus.ads.AdaptiveAds
import com.dorratra.logomakerplus.ads.InterstitialAdUpdated
import com.dorratra.logomakerplus.helper.Bounce
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun View.beGone() {
    visibility = View.GONE
}

fun View.beVisible() {
    visibility = View.VISIBLE
}

fun Context.showToast(text: String) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}

/**
 * The JVM name differs because the Context.showToast extension already compiles to a static
 * showToast(Context, String) in the same class.
 */
@JvmName("showToastIn")
fun showToast(context: Context, text: String) {
    context.showToast(text)
}

/**
 * Plays the swatch tap animation, with Bounce as its interpolator.
 */
fun animateButtons(context: Context, view: View) {
    val animation = AnimationUtils.loadAnimation(context, R.anim.bounce)
    animation.interpolator = Bounce(0.2, 20.0)
    view.startAnimation(animation)
}

fun showInterstitial(activity: Activity) {
    InterstitialAdUpdated.getInstance().showInterstitial(activity)
}

/**
 * Adds an adaptive AdMob banner to adViewContainer; constraintAd, the banner's frame, is hidden
 * when the banner fails to load and when no ads are to be shown.
 */
fun showBanner(activity: Activity, adViewContainer: FrameLayout, constraintAd: View) {
    if (isAlreadyPurchased()) {
        constraintAd.beGone()
        return
    }
    // A new AdView is made on every call. The container is cleared below, so repeated calls leave
    // only one banner.
    val adView = AdView(activity)
    adView.setAdUnitId(activity.getString(R.string.admob_banner))
    adView.setAdSize(AdaptiveAds(activity).getAdSize())
    // The listener is set before loadAd, so a failure of this request always hides the frame.
    adView.setAdListener(object : AdListener() {
        override fun onAdFailedToLoad(error: LoadAdError) {
            constraintAd.beGone()
        }
    })
    adViewContainer.removeAllViews()
    adViewContainer.addView(adView)
    adView.loadAd(AdRequest.Builder().build())
}

/**
 * No purchase can be made in this build; only tests set it.
 */
var alreadyPurchased = false

fun isAlreadyPurchased(): Boolean = alreadyPurchased

fun deleteLogoFile(activity: Activity, path: String): Boolean {
    // File.delete returns false both when the file is absent and when deletion fails, so false
    // alone does not tell which.
    return File(path).delete()
}

fun sizeFormatter(context: Context, bytes: Long): String = Formatter.formatFileSize(context, bytes)

fun millisToDate(millis: Long): Date = Date(millis)

/**
 * A new formatter is built per call, in the default locale and time zone. For example,
 * millisToDate(0) formats as 01/01/1970 in a UTC zone.
 */
fun formatToDMY(date: Date): String = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(date)

// The file Uri needs the relaxed StrictMode VM policy that the sharing screens set.
private fun imageShareIntent(path: String): Intent = Intent(Intent.ACTION_SEND)
    .setType("image/*")
    .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(File(path)))

fun shareLogo(activity: Activity, path: String) {
    activity.startActivity(Intent.createChooser(imageShareIntent(path), activity.getString(R.string.share_logo)))
}

fun shareOnWhatsApp(activity: Activity, path: String) {
    // setPackage limits the send to WhatsApp. When nothing resolves, the manual throw sends that
    // case into the same catch as a failing startActivity, so both fall back to
    // WhatsAppShareRunnable.
    val intent = imageShareIntent(path).setPackage("com.whatsapp")
    try {
        if (intent.resolveActivity(activity.packageManager) == null) throw ActivityNotFoundException()
        activity.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        WhatsAppShareRunnable(activity).run()
    }
}

fun rateUs(activity: Activity) {
    try {
        // The market: scheme opens the store app; when no app handles it, the catch opens the web
        // listing for the same package name.
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)))
    } catch (e: ActivityNotFoundException) {
        activity.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName))
        )
    }
}

fun composeEmail(activity: Activity) {
    // ACTION_SENDTO with a mailto: URI lets only mail apps answer; the address and subject both
    // come from string resources.
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.feedback_email)))
        .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.feedback_subject))
    activity.startActivity(intent)
}

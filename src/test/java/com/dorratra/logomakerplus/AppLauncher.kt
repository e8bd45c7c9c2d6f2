/*
 * Runs the app the way a device launcher would. It resolves the launcher activity from the package
 * manager, builds it, waits up to 20 seconds for the Start button to appear and saves a
 * screenshot. It then clicks Start, builds whatever activity that click started, idles briefly and
 * saves a second screenshot. Fixed screen qualifiers and native graphics give both pictures a set
 * size and real rendering.
 */
package com.dorratra.logomakerplus

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.Button
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * "Start the app": mvn -o -q test -Dtest=AppLauncher
 * Starts the launcher activity from the manifest, waits for the logos to load, presses Start and
 * writes target/screenshots/splash.png and home.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppLauncher {
    @Test
    fun launch() {
        val ctx = ApplicationProvider.getApplicationContext<Context>()
        // The manifest must declare a launcher activity, or the non-null assertion throws.
        val intent = ctx.packageManager.getLaunchIntentForPackage(ctx.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        // The launch intent is passed along, so the activity sees the same action and component as
        // a real launch.
        val splash = Robolectric.buildActivity(cls, intent).setup().get()
        val start = splash.findViewById<Button>(R.id.btnStart)
        idleUntil(20_000) { start.visibility == View.VISIBLE }
        println("Launched ${cls.name}; screenshot at ${saveScreenshot(splash.window.decorView, "splash.png").absolutePath}")
        start.performClick()
        // Under Robolectric a click only records the started intent, so the next activity is built
        // by hand from that intent's component.
        val next = shadowOf(splash).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val home = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<out Activity>, next).setup().get()
        // The condition never holds, so the wait runs its full 3000 ms and lets the home screen's
        // queued work finish before the screenshot.
        idleUntil(3000) { false }
        println("Opened ${home.javaClass.name}; screenshot at ${saveScreenshot(home.window.decorView, "home.png").absolutePath}")
    }
}

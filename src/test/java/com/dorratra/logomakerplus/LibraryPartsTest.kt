/*
 * Checks small library parts under Robolectric: the SDK logger's chunking and level mapping, the
 * ends of the `Bounce` interpolator, and the once-only and retry rules of `SynchronizedLazy`. It
 * also covers the Play Core install listener and intent-sender adapters, the helpers in
 * `app.util`, and `SuspendActionLambda`. Each test builds its own inputs. The only shared state is
 * the `SdkLogger` singleton, which `tearDown` disables after every test.
 */
package com.dorratra.logomakerplus

import android.app.PendingIntent
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.util.Log
import androidx.test.core.app.ApplicationProvider
import app.coroutine.actions.SuspendActionLambda
import app.install.DisposingInstallStateListener
import app.install.IntentSenderStarterAdapter
import app.install.IntentSenderStarterCallback
import app.util.*
import com.dorratra.logomakerplus.helper.Bounce
import com.draviza.mediation.facebook.CAFacebookNative
import com.draviza.sdk.logging.SdkLogger
import com.draviza.sdk.logging.SdkLogger.LogDestination.*
import com.draviza.sdk.logging.SdkLogger.LogLevel.*
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus.*
import kotlinx.coroutines.runBlocking
import lazy.SynchronizedLazy
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread

/** SdkLogger, Bounce, SynchronizedLazy, the app.install adapters, Helpers, SuspendActionLambda. */
@RunWith(RobolectricTestRunner::class)
class LibraryPartsTest {
    /**
     * The logger is a process-wide singleton and the first test enables it, so it is switched off
     * after each test whatever the outcome.
     */
    @After fun tearDown() = SdkLogger.getInstance().setEnabled(false)

    @Test fun sdkLoggerSplitsLongMessagesInto4000CharChunksOnlyWhenEnabled() {
        val logger = SdkLogger.getInstance()
        logger.setEnabled(true)
        // 9000 characters split into two full chunks of 4000 and a remainder of 1000, which join
        // back into the exact message.
        val message = "a".repeat(4000) + "b".repeat(4000) + "c".repeat(1000)
        logger.logDebugAll("chunks", message)
        val chunks = ShadowLog.getLogsForTag("chunks")
        assertEquals(listOf(4000, 4000, 1000), chunks.map { it.msg.length })
        assertEquals(message, chunks.joinToString("") { it.msg })
        // 4001 characters make two chunks, both logged at ERROR. The DEBUG line sent only to
        // SENTRY writes nothing locally, so four entries result.
        logger.log("levels", "e".repeat(4001), ERROR, ALL)
        logger.log("levels", "w", WARNING, LOCAL)
        logger.log("levels", "i", INFO, LOCAL)
        logger.log("levels", "s", DEBUG, SENTRY)
        assertEquals(listOf(Log.ERROR, Log.ERROR, Log.WARN, Log.INFO), ShadowLog.getLogsForTag("levels").map { it.type })
        logger.setEnabled(false)
        // Once disabled, even an ERROR sent to ALL destinations writes nothing.
        logger.log("off", "m", ERROR, ALL)
        assertTrue(ShadowLog.getLogsForTag("off").isEmpty())
    }

    @Test fun bounceStartsAtZeroAndSettlesAtOne() {
        // Only the end points are pinned: 0 maps exactly to 0, and 1 maps to within 0.01 of 1.
        val bounce = Bounce(0.2, 20.0)
        assertEquals(0f, bounce.getInterpolation(0f), 1e-6f)
        assertEquals(1f, bounce.getInterpolation(1f), 0.01f)
    }

    @Test fun synchronizedLazyInitialisesOnceUnderConcurrentAccess() {
        val calls = AtomicInteger()
        // The 50 ms sleep keeps the initializer running while the other threads arrive, so a
        // second run would show up in `calls`.
        val lazy = SynchronizedLazy({ Thread.sleep(50); calls.incrementAndGet() }, null)
        val start = CountDownLatch(1)
        val values = Collections.synchronizedList(mutableListOf<Int>())
        // The latch releases all eight threads together, so they contend for the first value.
        val threads = List(8) { thread { start.await(); values += lazy.value } }
        start.countDown()
        threads.forEach { it.join() }
        assertEquals(1, calls.get())
        assertEquals(List(8) { 1 }, values)
    }

    @Test fun synchronizedLazyRetriesAfterAThrowingInitializer() {
        var runs = 0
        // The first run throws, and the failure is not cached. The next read runs the initializer
        // again and stores "v", which the read after that reuses.
        val lazy = SynchronizedLazy({ if (++runs == 1) throw IllegalStateException() else "v" }, Any())
        assertThrows(IllegalStateException::class.java) { lazy.value }
        assertFalse(lazy.isInitialized())
        assertEquals(listOf("v", "v"), listOf(lazy.value, lazy.value))
        assertEquals(2, runs)
    }

    @Test fun installListenerDisposesOnlyOnUnknownDownloadedFailedAndCanceled() {
        val seen = mutableListOf<Int>()
        val disposed = mutableListOf<Int>()
        // The wrapped listener records every status, and the dispose callback records the latest
        // status seen at the moment it fires.
        val listener = DisposingInstallStateListener(InstallStateUpdatedListener { seen += it.installStatus() }) { disposed += seen.last() }
        val all = listOf(UNKNOWN, REQUIRES_UI_INTENT, PENDING, DOWNLOADING, DOWNLOADED, INSTALLING, INSTALLED, FAILED, CANCELED)
        all.forEach { listener.onStateUpdate(InstallState.zza(it, 0, 0, 0, "p")) }
        assertEquals(all, seen)
        // Of the nine statuses only these four trigger dispose; the rest pass through to the
        // wrapped listener alone.
        assertEquals(listOf(UNKNOWN, DOWNLOADED, FAILED, CANCELED), disposed)
    }

    @Test fun intentSenderAdaptersDropOptionsAndExtras() {
        // A real immutable `PendingIntent` supplies a valid `IntentSender` to pass through.
        val sender = PendingIntent.getActivity(ApplicationProvider.getApplicationContext(), 0, Intent(),
            PendingIntent.FLAG_IMMUTABLE).intentSender
        val calls = mutableListOf<List<Any?>>()
        val callback = { s: IntentSender, code: Int, o: Intent?, mask: Int, values: Int, flags: Int, b: Bundle? ->
            calls += listOf(s, code, o, mask, values, flags, b)
        }
        listOf(IntentSenderStarterAdapter(callback), IntentSenderStarterCallback(callback))
            .forEach { it.startIntentSenderForResult(sender, 7, Intent("x"), 1, 2, 3, Bundle()) }
        // Both adapters forward the sender, the request code and the three int arguments, and pass
        // null for both the fill-in `Intent` and the options `Bundle`.
        assertEquals(List(2) { listOf(sender, 7, null, 1, 2, 3, null) }, calls)
    }

    @Test fun helpersComputeFromTheirArguments() {
        assertEquals(10f, scaleAndTranslate(5f, 2f, 3f, 1f), 0f)
        // "abc" gives 3 + 2. Null counts as the four characters of "null", so 4 + 1. Both results
        // are 5.
        assertEquals(listOf(5, 5), listOf(lengthPlus("abc", 2), lengthPlus(null, 1)))
        // -1 has every bit set, so its hex digits are eight f's, appended after the "#" already in
        // the builder.
        assertEquals("#ffffffff", appendHexAndBuild(-1, StringBuilder("#")))
        androidx.recyclerview.widget.RecyclerView(ApplicationProvider.getApplicationContext()).let { assertTrue(appendExceptionLabelAndBuild(it, StringBuilder("label:")).startsWith("label: $it, adapter:null, layout:null, context:")) }
        assertEquals("size 3x4", concatMultipleTypes(0, "size ", 3, "x", 4))
        // The helper joins "a", "b" and "c" into the key "abc" and returns the network stored
        // under that key.
        val registry = com.draviza.mediation.a_2().apply { networks["abc"] = CAFacebookNative() }
        assertSame(registry.networks["abc"], appendTwoAndFindNetwork(StringBuilder("a"), "b", "c", registry))
    }

    @Test fun suspendActionLambdaRunsItsAction() {
        var ran = false
        // Running the lambda inside `runBlocking` completes its action before `runBlocking`
        // returns.
        runBlocking { SuspendActionLambda { ran = true } }
        assertTrue(ran)
    }
}

/*
 * Tests of the mediation SDK's background tasks. Each task runs on `TaskExecutor` and reports to a
 * `MediationHandler`, whose `handleMessage` here records each message's `what` code in `got`.
 * `IntegratedNetworkTask` writes `IntegratedNetworkStore` and posts 1. `AppJsonProcessTask` posts
 * 2 and keeps the parsed detail only for a completed reply. `IntegratedNetworkStore` and
 * `appMediationDetail` are static state, so `tearDown` resets both.
 */
package com.dorratra.logomakerplus

import android.os.Looper
import android.os.Message
import com.draviza.mediation.DraviZa
import com.draviza.mediation.models.IntegratedNetworkStore
import com.draviza.mediation.tasks.AppJsonProcessTask
import com.draviza.mediation.tasks.IntegratedNetworkTask
import com.draviza.mediation.tasks.MediationHandler
import com.draviza.mediation.tasks.TaskExecutor
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The mediation tasks on TaskExecutor and their messages to a MediationHandler. */
@RunWith(RobolectricTestRunner::class)
class MediationTasksTest {
    private val got = mutableListOf<Int>()
    private val handler by lazy {
        object : MediationHandler() {
            override fun handleMessage(msg: Message) { got += msg.what }
        }
    }

    @After fun tearDown() {
        IntegratedNetworkStore.integratedNetworksJson = ""
        DraviZa.Instance().appMediationDetail = null
    }

    @Test fun integratedNetworkTaskStoresTheNetworksAndPostsOne() {
        // Seeded with "old", so the check below proves the task overwrote it.
        IntegratedNetworkStore.integratedNetworksJson = "old"
        TaskExecutor.getInstance().execute(IntegratedNetworkTask().apply { setListener(handler) })
        assertTrue(idleUntil { got.isNotEmpty() })
        assertEquals(listOf(1), got)
        // No adapter class is linked here, so the list is empty.
        assertEquals("[]", IntegratedNetworkStore.integratedNetworksJson)
    }

    @Test fun appJsonTaskPopulatesOnlyCompletedRepliesAndAlwaysPostsTwo() {
        fun run(json: String) {
            // The count is taken before each run, so each call waits for at least one new message.
            val posted = got.size
            TaskExecutor.getInstance().execute(AppJsonProcessTask(json).apply { setListener(handler) })
            assertTrue(idleUntil { got.size > posted })
        }
        run("""{"message":"Sync COMPLETED"}""")
        // Only a message containing COMPLETED fills `appMediationDetail`.
        assertEquals("Sync COMPLETED", DraviZa.Instance().appMediationDetail.message)
        DraviZa.Instance().appMediationDetail = null
        run("""{"message":"pending"}""")
        // A pending reply and unparseable text still post 2, but they leave the detail null.
        run("not json [")
        assertEquals(listOf(2, 2, 2), got)
        assertNull(DraviZa.Instance().appMediationDetail)
    }

    @Test fun emptyJsonOrCancelledTaskPostsNothing() {
        // Here `call` runs on the test thread rather than the executor. An empty JSON string makes
        // it post nothing.
        AppJsonProcessTask("").apply { setListener(handler) }.call()
        // With the thread interrupted, this task posts nothing and writes nothing. The flag is
        // found cleared afterwards, so the task consumed it.
        Thread.currentThread().interrupt()
        IntegratedNetworkTask().apply { setListener(handler) }.call()
        assertFalse(Thread.interrupted())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<Int>(), got)
        assertEquals("", IntegratedNetworkStore.integratedNetworksJson)
    }
}

/*
 * Passes every install state update to the wrapped listener, then hands itself to the disposer
 * once the status is unknown, downloaded, failed or canceled.
 */
package app.install

import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus

class DisposingInstallStateListener(
    val listener: InstallStateUpdatedListener,
    val disposer: (DisposingInstallStateListener) -> Unit
) : InstallStateUpdatedListener {
    override fun onStateUpdate(state: InstallState) {
        // Forwarding happens first, so the wrapped listener also sees the final state that
        // triggers disposal.
        listener.onStateUpdate(state)
        when(state.installStatus()) {
            InstallStatus.UNKNOWN, InstallStatus.DOWNLOADED, InstallStatus.FAILED, InstallStatus.CANCELED -> disposer(this)
        }
    }
}

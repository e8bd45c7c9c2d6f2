/*
 * Runs the given action inline in the calling coroutine; nothing here actually suspends.
 */
package app.coroutine.actions

suspend fun SuspendActionLambda(action: () -> Unit) {
    action.invoke()
}

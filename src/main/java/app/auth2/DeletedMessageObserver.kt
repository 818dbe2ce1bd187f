package app.auth2

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class DeletedMessageObserver(private val repo: ChatRepository) {
    suspend fun observe(scope: ProducerScope<String>) {
        val listener = ChatSocketListener(scope, 0)
        repo.socket.on("message-deleted", listener)
        // the listener is removed once the flow is closed
        scope.awaitClose(UiAction(0, repo, listener))
    }
}

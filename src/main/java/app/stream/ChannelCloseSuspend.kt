package app.stream

import io.ktor.utils.io.O_2

/**
 * Hands the channel of [data] to [ChannelHandler.closeChannel].
 */
internal class ChannelCloseSuspend(private val owner: ChannelHandler, private val data: O_2) {
    suspend fun close() {
        // Suspends until closeChannel returns; this wrapper adds no handling of its own.
        ChannelHandler.closeChannel(owner, data.v)
    }
}

package app.stream

import io.ktor.utils.io.O_2

/**
 * Hands the channel of [data] to [ChannelHandler.flushChannel].
 */
internal class ChannelFlushSuspend(private val owner: ChannelHandler, private val data: O_2) {
    suspend fun flush() {
        // Suspends until flushChannel returns; this wrapper adds no handling of its own.
        ChannelHandler.flushChannel(owner, data.v)
    }
}

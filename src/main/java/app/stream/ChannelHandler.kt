/*
 * Both companion functions lock on the owner, so a close and a flush for the same owner never run
 * at the same time.
 */
package app.stream

import java.io.OutputStream

/**
 * Owner of a writer's byte channel; its companion flushes or closes the channel once the writer is done.
 */
class ChannelHandler {
    companion object {
        suspend fun closeChannel(owner: ChannelHandler, channel: OutputStream) = synchronized(owner) { channel.close() }

        suspend fun flushChannel(owner: ChannelHandler, channel: OutputStream) = synchronized(owner) { channel.flush() }
    }
}

/*
 * Checks that SampleDataQueue stores bytes correctly across allocator blocks. 70000 bytes are
 * written through preAppend the way the sample queue's writer does, filling one 65536-byte block
 * and part of a second. A 1000-byte sample that straddles the boundary is read back with
 * readSampleData. Finally the first block is discarded and the rest is read from the second.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.android.gms.internal.ads.SampleDataQueue.AllocationNode;
import com.google.android.gms.internal.ads.SampleQueue.SampleExtrasHolder;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SampleDataQueueTest {
    @Test
    public void bytesWrittenAcrossABlockBoundaryAreReadBack() {
        SampleDataQueue queue = new SampleDataQueue();
        DefaultAllocator allocator = new DefaultAllocator();
        queue.allocator = allocator;
        AllocationNode first = new AllocationNode(0);
        // All three node references start at one node beginning at position 0, as in an empty
        // queue.
        queue.firstAllocationNode = queue.readAllocationNode = queue.writeAllocationNode = first;
        byte[] data = new byte[70000];
        for (int i = 0; i < data.length; i++) data[i] = (byte) (i * 7);
        // Written as the sample queue's writer does: into the reserved part of the current block.
        for (int written = 0; written < data.length; ) {
            // preAppend makes sure the write node has a block and returns how many of the
            // remaining bytes fit before its end: 65536 of 70000 on the first pass, then the
            // remaining 4464.
            int length = queue.preAppend(data.length - written);
            AllocationNode node = queue.writeAllocationNode;
            // The offset inside the block is the write position minus the node's start. It is 0 on
            // both passes, because the second pass starts at 65536 in a node that begins there.
            System.arraycopy(data, written, node.allocation.data, (int) (queue.totalBytesWritten - node.startPosition), length);
            written += length;
            queue.totalBytesWritten += length;
            // Moving to the next node once the current one is full is what the writer does after
            // appending. Without it, preAppend would return 0 and the loop would never advance.
            if (queue.totalBytesWritten == node.endPosition) queue.writeAllocationNode = node.next;
        }
        assertEquals(2, allocator.allocatedCount);

        SampleExtrasHolder sample = new SampleExtrasHolder();
        // The sample covers bytes 65000 to 65999, so 536 come from the first block and 464 from
        // the second.
        sample.offset = 65000;
        sample.size = 1000;
        DecoderInputBuffer buffer = new DecoderInputBuffer();
        // The new buffer carries no flags, so readSampleData takes neither the encryption path nor
        // the supplemental-data path and copies the bytes straight into buffer.data.
        SampleDataQueue.readSampleData(first, buffer, sample, new ParsableByteArray());
        // flip() turns the bytes just written into the readable range.
        buffer.data.flip();
        byte[] read = new byte[buffer.data.remaining()];
        buffer.data.get(read);
        assertArrayEquals(Arrays.copyOfRange(data, 65000, 66000), read);

        // Discarding up to 65536 frees exactly the first block, returns it to the allocator and
        // makes the second node the first.
        queue.discardDownstreamTo(65536);
        assertEquals(1, allocator.availableCount);
        byte[] tail = new byte[4464];
        // Reads 70000 - 65536 = 4464 bytes starting at absolute position 65536.
        SampleDataQueue.readData(queue.firstAllocationNode, 65536, tail, tail.length);
        assertArrayEquals(Arrays.copyOfRange(data, 65536, 70000), tail);
    }
}

/*
 * Holds sample bytes in a linked chain of fixed-size nodes addressed by absolute stream position.
 * preAppend gives the write node a block from the shared DefaultAllocator and links a successor.
 * discardDownstreamTo hands used blocks back from the head of the chain, and the static readers
 * walk the chain from any node to copy a byte range. readSampleData parses the optional encryption
 * header and supplemental-data prefix in front of a sample, fills the buffer's CryptoInfo and then
 * copies the payload. Readers return the node they stopped on, so a caller can resume there
 * without searching from the head again.
 */
package com.google.android.gms.internal.ads;

import android.media.MediaCodec;

import com.google.android.gms.internal.ads.CryptoInfo.PatternHolder;
import com.google.android.gms.internal.ads.SampleQueue.SampleExtrasHolder;
import com.google.android.gms.internal.ads.TrackOutput.CryptoData;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Reads sample data from a chain of nodes, each backed by one 65536-byte block. Blocks are taken
 * from and returned to the shared allocator under its lock.
 */
public final class SampleDataQueue {
    /**
     * Every node spans exactly this many positions, and every block created here has this many
     * bytes, so a node's range and its block's length agree.
     */
    private static final int ALLOCATION_SIZE = 65536;
    /**
     * The node reads start from; discardDownstreamTo moves it forward when the head of the chain
     * passes it.
     */
    public AllocationNode readAllocationNode;

    /**
     * Node that new data is written into.
     */
    public AllocationNode writeAllocationNode;

    /**
     * A pool shared with other users. Its counters and free array are read and written only while
     * holding its monitor, both here and in discardDownstreamTo.
     */
    public DefaultAllocator allocator;
    /**
     * The absolute count of bytes written so far; preAppend measures the room left in the write
     * node from it. When it equals the node's endPosition, preAppend returns 0.
     */
    public long totalBytesWritten;

    /**
     * First node that still holds data.
     */
    public AllocationNode firstAllocationNode;

    public ParsableByteArray scratch;

    /**
     * Returns min(bytes, endPosition - totalBytesWritten) for the current node. For example, 10000
     * requested with 4000 left returns 4000.
     */
    public int preAppend(final int bytes) {
        AllocationNode writeNode = this.writeAllocationNode;

        // Give the node a block of memory if it has none yet.
        if (writeNode.allocation == null) {

            Allocation allocation;

            // Allocator fields change only under its lock, and discardDownstreamTo takes
            // the same lock.
            synchronized (allocator) {
                // The count rises before a block is picked, so the growth check below compares the
                // pool size with a count that already includes this block. For example, with 16
                // slots, the 17th block in use doubles the array.
                allocator.allocatedCount = allocator.allocatedCount + 1;
                int availableCount = allocator.availableCount;

                if (availableCount > 0) {
                    // Reuse a released block.
                    Allocation[] availableAllocations = allocator.availableAllocations;
                    // availableCount is both the free count and the next slot. The slot is nulled so
                    // the array keeps no second reference to a handed-out block.
                    allocator.availableCount = --availableCount;
                    allocation = availableAllocations[availableCount];
                    availableAllocations[availableCount] = null;
                } else {
                    // Allocate a new block; grow the pool when more blocks are in use than it can hold.
                    allocation = new Allocation(new byte[ALLOCATION_SIZE]);
                    Allocation[] oldAllocationArray = allocator.availableAllocations;
                    // Doubling, for example from 16 to 32, keeps a slot for every block in use, so
                    // returning all of them cannot overflow. The array never shrinks.
                    if (allocator.allocatedCount > oldAllocationArray.length) {
                        allocator.availableAllocations = Arrays.copyOf(oldAllocationArray, oldAllocationArray.length + oldAllocationArray.length);
                    }
                }
            }

            // A fresh next node, built from this node's end, is linked together with the block.
            AllocationNode nextNode = new AllocationNode(this.writeAllocationNode.endPosition);
            // The block and the successor are set together, so any node holding a block also has a
            // next node for the readers and discardDownstreamTo to step into.
            writeNode.allocation = allocation;
            writeNode.next = nextNode;
        }

        // Limit to the space left in the current node.
        int remainingAllocationCapacity = (int) (this.writeAllocationNode.endPosition - this.totalBytesWritten);
        // For example, with endPosition 65536 and totalBytesWritten 61536, 4000 bytes are left, so
        // a request of 1000 gets the full 1000.
        return Math.min(bytes, remainingAllocationCapacity);
    }

    /**
     * A position of -1 discards nothing.
     */
    public void discardDownstreamTo(final long absolutePosition) {
        if (absolutePosition == -1L) {
            return;
        }

        // Release every node that ends at or before the given position back to the allocator.
        AllocationNode firstNode = this.firstAllocationNode;
        // Only whole nodes are released. A node stays while any of its bytes lie at or after
        // absolutePosition.
        while (absolutePosition >= firstNode.endPosition) {
            // For example, with nodes ending at 65536 and 131072, position 100000 releases only
            // the first node, and position 131072 releases both.
            Allocation allocation = firstNode.allocation;
            synchronized (allocator) {
                Allocation[] allocations = allocator.availableAllocations;
                // allocatedCount goes up per block handed out in preAppend and down per block
                // returned here. notifyAll wakes any thread waiting on the allocator.
                allocations[allocator.availableCount++] = allocation;
                allocator.allocatedCount--;
                allocator.notifyAll();
            }
            // Clearing allocation and next leaves the released node with no block or successor.
            firstNode.allocation = null;
            // The loop relies on each released node having a successor, which preAppend links
            // whenever it hands out a block. So absolutePosition must not reach past nodes that
            // never received a block.
            AllocationNode next = firstNode.next;
            firstNode.next = null;
            // The head moves before the loop tests it again, so firstAllocationNode always names
            // the first node still holding a block.
            this.firstAllocationNode = next;

            firstNode = next;
        }

        // Do not leave readAllocationNode on a released node.
        if (this.readAllocationNode.startPosition < firstNode.startPosition) {
            // Comparing start positions works because each node starts exactly ALLOCATION_SIZE
            // after its predecessor. A read node already past the new head stays where it is.
            this.readAllocationNode = firstNode;
        }
    }

    /**
     * Reads the encryption data and the supplemental data of a sample, if present, and copies the
     * sample data into the buffers of {@code buffer}.
     *
     * @param allocationNode The node to start reading from.
     * @param buffer Receives the crypto info and the sample data.
     * @param extrasHolder Offset, size and crypto data of the sample; offset and size are moved past the headers.
     * @param scratch Scratch buffer for header bytes.
     * @return The node reached after reading.
     */
    public static AllocationNode readSampleData(
            AllocationNode allocationNode,
            final DecoderInputBuffer buffer,
            final SampleExtrasHolder extrasHolder,
            final ParsableByteArray scratch
    ) {

        // The offset is an absolute position and the size the remaining sample size. Both move
        // past each header that is consumed.
        final long absolutePosition = extrasHolder.offset;

        // Encrypted sample: read the IV and the subsample layout.
        if (buffer.getFlag(C.BUFFER_FLAG_ENCRYPTED)) {

            // A one-byte signal comes first at the sample's offset, ahead of the IV.
            scratch.reset(1);
            allocationNode = readData(allocationNode, absolutePosition, scratch.data, 1);
            // position advances past each header part, while extrasHolder stays unchanged until
            // the whole encryption header has been read.
            long position = absolutePosition + 1;
            // The top bit flags a subsample table and the low 7 bits give the IV length. For
            // example, 0x88 means a table and an 8-byte IV.
            final byte signalByte = scratch.data[0];
            final int subsampleEncryption = (signalByte & 0x80);
            final int ivSize = signalByte & 0x7f;

            CryptoInfo cryptoInfo = buffer.cryptoInfo;
            // The IV array is 16 bytes and zeroed on reuse. A shorter IV, such as 8 bytes, leaves
            // zeros in the tail instead of old bytes.
            if (cryptoInfo.iv == null) {
                cryptoInfo.iv = new byte[16];
            } else {
                Arrays.fill(cryptoInfo.iv, (byte) 0);
            }
            allocationNode = readData(allocationNode, position, cryptoInfo.iv, ivSize);
            position += ivSize;

            // Read the subsample count.
            int subsampleCount;
            if (subsampleEncryption != 0) {
                scratch.reset(2);
                allocationNode = readData(allocationNode, position, scratch.data, 2);
                position = position + 2L;
                subsampleCount = scratch.readUnsignedShort();
            } else {
                // Without a table, the whole sample counts as one subsample, whose sizes are
                // filled in below.
                subsampleCount = 1;
            }

            // Reuse the existing arrays only if they are large enough.
            int[] clearDataSizes = cryptoInfo.numBytesOfClearData;
            // Arrays may be longer than subsampleCount. Only the first subsampleCount entries
            // count, as numSubSamples records.
            if (clearDataSizes == null || clearDataSizes.length < subsampleCount) {
                clearDataSizes = new int[subsampleCount];
            }
            // Sized by the same rule as clearDataSizes, so both arrays are at least subsampleCount
            // long.
            int[] encryptedDataSizes = cryptoInfo.numBytesOfEncryptedData;
            if (encryptedDataSizes == null || encryptedDataSizes.length < subsampleCount) {
                encryptedDataSizes = new int[subsampleCount];
            }

            if (subsampleEncryption != 0) {
                // Each table entry is 6 bytes, read as an unsigned short then an unsigned int. For
                // example, 3 subsamples read 18 bytes.
                int subsampleDataLength = 6 * subsampleCount;
                scratch.reset(subsampleDataLength);
                allocationNode = readData(allocationNode, position, scratch.data, subsampleDataLength);
                position = position + subsampleDataLength;
                scratch.setPosition(0);
                for (int i = 0; i < subsampleCount; i++) {
                    clearDataSizes[i] = scratch.readUnsignedShort();
                    encryptedDataSizes[i] = scratch.readUnsignedIntToInt();
                }
            } else {
                // One subsample: the rest of the sample is encrypted.
                clearDataSizes[0] = 0;
                // Everything after the headers is encrypted. For example, size 1000 minus 9 header
                // bytes (1 signal plus 8 IV) gives 991.
                encryptedDataSizes[0] = extrasHolder.size - (int) (position - extrasHolder.offset);
            }

            // The key, mode and block pattern come from the track's crypto data, not from the
            // sample bytes; only the IV and the subsample sizes are read per sample.
            CryptoData cryptoData = extrasHolder.cryptoData;
            byte[] key = cryptoData.encryptionKey;
            // The holder and the framework object are given the same array references. A later
            // sample that reuses these arrays therefore changes both at once.
            cryptoInfo.numSubSamples = subsampleCount;
            cryptoInfo.numBytesOfClearData = clearDataSizes;
            cryptoInfo.numBytesOfEncryptedData = encryptedDataSizes;
            cryptoInfo.key = key;
            cryptoInfo.mode = cryptoData.cryptoMode;
            cryptoInfo.encryptedBlocks = cryptoData.encryptedBlocks;
            cryptoInfo.clearBlocks = cryptoData.clearBlocks;
            // The framework CryptoInfo gets the same arrays, key and IV as the holder fields
            // above.
            MediaCodec.CryptoInfo frameworkInfo = cryptoInfo.frameworkCryptoInfo;
            frameworkInfo.numSubSamples = subsampleCount;
            frameworkInfo.numBytesOfClearData = clearDataSizes;
            frameworkInfo.numBytesOfEncryptedData = encryptedDataSizes;
            frameworkInfo.key = key;
            // The IV array is shared, not copied, so the zeroing and reading above already apply
            // to the framework object.
            frameworkInfo.iv = cryptoInfo.iv;
            frameworkInfo.mode = cryptoInfo.mode;
            // Encryption patterns exist from API level 24 on.
            if (Util.SDK_INT >= 24) {
                PatternHolder patternHolder = cryptoInfo.patternHolder;
                // getClass() throws NullPointerException if patternHolder is null, so a missing
                // holder fails before the pattern is set.
                patternHolder.getClass();
                // Below API level 24, the block counts stay only on the holder, and the framework
                // object gets just the subsample layout.
                patternHolder.pattern.set(cryptoInfo.encryptedBlocks, cryptoInfo.clearBlocks);
                patternHolder.frameworkCryptoInfo.setPattern(patternHolder.pattern);
            }

            // Skip the bytes of the encryption data.
            int bytesRead = (int) (position - extrasHolder.offset);
            extrasHolder.offset = extrasHolder.offset + bytesRead;
            extrasHolder.size = extrasHolder.size - bytesRead;
        }

        // Supplemental data: a length-prefixed block goes to the sample buffer, the rest to the supplemental buffer.
        if (buffer.getFlag(C.BUFFER_FLAG_HAS_SUPPLEMENTAL_DATA)) {

            // The 4-byte length prefix is read at the updated offset, so it always lies after any
            // encryption header.
            scratch.reset(4);
            allocationNode = readData(allocationNode, extrasHolder.offset, scratch.data, 4);

            // For example, with size 500 and a length of 100, 104 bytes are consumed and the
            // remaining 396 go to the supplemental buffer.
            int encryptedLength = scratch.readUnsignedIntToInt();
            extrasHolder.offset += 4;
            extrasHolder.size -= 4;
            buffer.ensureSpaceForWrite(encryptedLength);

            allocationNode = readData(allocationNode, extrasHolder.offset, buffer.data, encryptedLength);
            extrasHolder.offset += encryptedLength;
            extrasHolder.size -= encryptedLength;

            // Reused when its capacity suffices. clear() resets position and limit but leaves old
            // bytes in place.
            if (buffer.supplementalData == null || buffer.supplementalData.capacity() < extrasHolder.size) {
                // ByteBuffer.allocate gives a zero-filled buffer with position 0 and its limit at
                // the remaining size.
                buffer.supplementalData = ByteBuffer.allocate(extrasHolder.size);
            } else {
                buffer.supplementalData.clear();
            }
            // ByteBuffer.put advances supplementalData's position by the bytes copied, so
            // afterwards the position sits at the end of the data.
            allocationNode = readData(allocationNode, extrasHolder.offset, buffer.supplementalData, extrasHolder.size);
        } else {
            // No supplemental data: copy the sample straight into the sample buffer.
            buffer.ensureSpaceForWrite(extrasHolder.size);
            // Here extrasHolder.size is the whole payload left after any encryption header, all of
            // which is copied in one call.
            allocationNode = readData(allocationNode, extrasHolder.offset, buffer.data, extrasHolder.size);
        }

        // A caller can pass this node into the next read, so the skip loop in readData starts near
        // the following sample instead of at the chain's head.
        return allocationNode;
    }

    /**
     * Copies {@code bytes} bytes, starting at the absolute position {@code offset}, from the node
     * chain into {@code target}.
     *
     * @param allocationNode The node to start searching from.
     * @param offset The absolute position to read from.
     * @return The node reached after copying.
     */
    public static AllocationNode readData(AllocationNode allocationNode, long offset, ByteBuffer target, int bytes) {
        // Skip to the node that contains offset.
        for (; offset >= allocationNode.endPosition; allocationNode = allocationNode.next) {
        }
        // The chain must hold every byte from offset to offset + bytes. Each pass copies up to the
        // current node's endPosition.
        while (bytes > 0) {
            // After the skip loop, endPosition - offset is between 1 and 65536, so the int cast
            // keeps its value. For example, 10000 bytes from position 60000 in a node ending at
            // 65536 copy 5536 here and 4464 from the next node.
            int toCopy = Math.min(bytes, (int) (allocationNode.endPosition - offset));
            Allocation block = allocationNode.allocation;
            // offset - startPosition indexes the block. For example, offset 70000 in a node with
            // startPosition 65536 reads from index 4464.
            target.put(block.data, (int) (offset - allocationNode.startPosition), toCopy);
            bytes -= toCopy;
            offset += toCopy;
            // Advances exactly when a node is used up, so the returned node is where the next read
            // continues.
            if (offset == allocationNode.endPosition) {
                allocationNode = allocationNode.next;
            }
        }
        // With bytes 0, nothing is copied, and the node containing offset is returned.
        return allocationNode;
    }

    /**
     * Copies {@code bytes} bytes, starting at the absolute position {@code offset}, from the node
     * chain into the start of {@code target}.
     *
     * @param allocationNode The node to start searching from.
     * @param offset The absolute position to read from.
     * @param target The array to copy into.
     * @return The node reached after copying.
     */
    public static AllocationNode readData(
        AllocationNode allocationNode,
        long offset,
        byte[] target,
        int bytes) {

        // Skip to the node that contains offset.
        for (; offset >= allocationNode.endPosition; allocationNode = allocationNode.next) {
        }
        // remaining counts down while bytes keeps the total, so their difference is how many bytes
        // target already holds.
        int remaining = bytes;
        while (remaining > 0) {
            // For example, 6 bytes from position 65533 take 3 from this node into target[0] and
            // the other 3 from the next node into target[3].
            int toCopy = Math.min(remaining, (int) (allocationNode.endPosition - offset));
            Allocation block = allocationNode.allocation;
            // bytes - remaining is the write index, so the data always starts at target[0].
            System.arraycopy(block.data, (int) (offset - allocationNode.startPosition), target, bytes - remaining, toCopy);
            remaining -= toCopy;
            offset += toCopy;
            // Advances exactly when a node is used up, so the returned node is where the next read
            // continues.
            if (offset == allocationNode.endPosition) {
                allocationNode = allocationNode.next;
            }
        }
        return allocationNode;
    }

    /**
     * A node of the chain: the positions from startPosition to endPosition, its block and the next node.
     */
    public static final class AllocationNode {
        /**
         * Successors are created at their predecessor's endPosition, so start positions step by
         * 65536 along the chain.
         */
        public final long startPosition;
        public final long endPosition;
        /**
         * Null until preAppend gives the node a block, and null again after discardDownstreamTo
         * releases it.
         */
        public Allocation allocation;
        /**
         * Null until preAppend links a successor, and cleared when the node is released.
         */
        public AllocationNode next;

        public AllocationNode(long startPosition) {
            this.startPosition = startPosition;
            // endPosition is exclusive: that position belongs to the next node, which is why the
            // readers move on when offset equals it.
            this.endPosition = startPosition + ALLOCATION_SIZE;
        }
    }
}

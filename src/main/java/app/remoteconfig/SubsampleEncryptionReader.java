package app.remoteconfig;

import android.media.MediaCodec;

import com.google.android.gms.internal.ads.Au;
import com.google.android.gms.internal.ads.SJ;
import com.google.android.gms.internal.ads.Vj;
import com.google.android.gms.internal.ads.eG;
import com.google.android.gms.internal.ads.f2_2;
import com.google.android.gms.internal.ads.gG;
import com.google.android.gms.internal.ads.hw;
import com.google.android.gms.internal.ads.l0_2;
import com.google.android.gms.internal.ads.y1;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Reads sample data from a chain of nodes, each backed by one 65536-byte block. Blocks are taken
 * from and returned to the shared allocator under its lock.
 */
public final class SubsampleEncryptionReader {
    private static final int ALLOCATION_SIZE = 65536;
    public Object writeHead;

    /**
     * Node that new data is written into.
     */
    public Object currentBuffer;

    public Object allocator;
    public long position;

    /**
     * First node that still holds data.
     */
    public Object readHead;

    public Object extra;

    /**
     * Returns min(bytes, w - position) for the current node. For example, 10000 requested with
     * 4000 left returns 4000.
     */
    public int reserveSpace(final int bytes) {
        y1 spaceTail = (y1) this.currentBuffer;

        // Give the node a block of memory if it has none yet.
        if (spaceTail.x == null) {

            SJ allocation;
            androidx.datastore.preferences.protobuf.i_2 allocatorTemp = (androidx.datastore.preferences.protobuf.i_2) allocator;

            // Allocator fields change only under its lock, and discardSubsampleEncryption takes
            // the same lock.
            synchronized (allocatorTemp) {
                allocatorTemp.b = allocatorTemp.b + 1;
                int availableCount = allocatorTemp.c;

                if (availableCount > 0) {
                    // Reuse a released block.
                    SJ[] availableAllocations = (SJ[]) allocatorTemp.d;
                    // c is both the free count and the next slot. The slot is nulled so the array
                    // keeps no second reference to a handed-out block.
                    allocatorTemp.c = --availableCount;
                    allocation = availableAllocations[availableCount];
                    availableAllocations[availableCount] = null;
                } else {
                    // Allocate a new block; grow the pool when more blocks are in use than it can hold.
                    allocation = new SJ(new byte[ALLOCATION_SIZE]);
                    SJ[] oldAllocationArray = (SJ[]) allocatorTemp.d;
                    // Doubling, for example from 16 to 32, keeps a slot for every block in use, so
                    // returning all of them cannot overflow. The array never shrinks.
                    if (allocatorTemp.b > oldAllocationArray.length) {
                        allocatorTemp.d = Arrays.copyOf(oldAllocationArray, oldAllocationArray.length + oldAllocationArray.length);
                    }
                }
            }

            // A fresh next node, built from this node's w, is linked together with the block.
            y1 sample = new y1(((y1) this.currentBuffer).w);
            spaceTail.x = allocation;
            spaceTail.y = sample;
        }

        // Limit to the space left in the current node.
        int remainingAllocationCapacity = (int) (((y1) this.currentBuffer).w - this.position);
        return Math.min(bytes, remainingAllocationCapacity);
    }

    /**
     * A position of -1 discards nothing.
     */
    public void discardSubsampleEncryption(final long absolutePosition) {
        if (absolutePosition == -1L) {
            return;
        }

        // Release every node that ends at or before the given position back to the allocator.
        y1 tail = (y1) this.readHead;
        // Only whole nodes are released. A node stays while any of its bytes lie at or after
        // absolutePosition.
        while (absolutePosition >= tail.w) {
            androidx.datastore.preferences.protobuf.i_2 allocator = (androidx.datastore.preferences.protobuf.i_2) this.allocator;
            SJ recycledNode = (SJ) tail.x;
            synchronized (allocator) {
                SJ[] allocations = (SJ[]) allocator.d;
                // b goes up per block handed out in reserveSpace and down per block returned here.
                // notifyAll wakes any thread waiting on the allocator.
                allocations[allocator.c++] = recycledNode;
                allocator.b--;
                allocator.notifyAll();
            }
            // Clearing x and y leaves the released node with no block or successor.
            tail.x = null;
            y1 next = (y1) tail.y;
            tail.y = null;
            this.readHead = next;

            tail = next;
        }

        // Do not leave writeHead on a released node.
        if (((y1) this.writeHead).v < tail.v) {
            this.writeHead = tail;
        }
    }

    /**
     * Reads the encryption data and the supplemental data of a sample, if present, and copies the
     * sample data into the buffers of {@code encryptionHolder}.
     *
     * @param potential The node to start reading from.
     * @param encryptionHolder Receives the crypto info and the sample data.
     * @param info Offset, size and crypto data of the sample; offset and size are moved past the headers.
     * @param sharedInfo Scratch buffer for header bytes.
     * @return The node reached after reading.
     */
    public static y1 readEncryptionSubsample(
            y1 potential,
            final gG encryptionHolder,
            final f2_2 info,
            final Au sharedInfo
    ) {

        y1 encryptionSubsample = potential;
        // info.x is an absolute position and info.w the remaining sample size. Both move past each
        // header that is consumed.
        final long absolutePosition = info.x;

        // Encrypted sample: read the IV and the subsample layout.
        if (encryptionHolder.f(1073741824)) {

            sharedInfo.f(1);
            encryptionSubsample = copyToByteArray(encryptionSubsample, absolutePosition, sharedInfo.a, 1);
            long position = absolutePosition + 1;
            // The top bit flags a subsample table and the low 7 bits give the IV length. For
            // example, 0x88 means a table and an 8-byte IV.
            final byte signalByte = sharedInfo.a[0];
            final int subsampleEncryption = (signalByte & 0x80);
            final int ivSize = signalByte & 0x7f;

            eG crypto = encryptionHolder.d;
            // The IV array is 16 bytes and zeroed on reuse. A shorter IV, such as 8 bytes, leaves
            // zeros in the tail instead of old bytes.
            if (crypto.a == null) {
                crypto.a = new byte[16];
            } else {
                Arrays.fill(crypto.a, (byte) 0);
            }
            encryptionSubsample = copyToByteArray(encryptionSubsample, position, crypto.a, ivSize);
            position += ivSize;

            // Read the subsample count.
            int subsampleCount;
            if (subsampleEncryption != 0) {
                sharedInfo.f(2);
                encryptionSubsample = copyToByteArray(encryptionSubsample, position, sharedInfo.a, 2);
                position = position + 2L;
                subsampleCount = sharedInfo.z();
            } else {
                subsampleCount = 1;
            }

            // Reuse the existing arrays only if they are large enough.
            int[] clearDataSizes = crypto.d;
            // Arrays may be longer than subsampleCount. Only the first subsampleCount entries
            // count, as numSubSamples records.
            if (clearDataSizes == null || clearDataSizes.length < subsampleCount) {
                clearDataSizes = new int[subsampleCount];
            }
            int[] encryptedDataSizes = crypto.e;
            if (encryptedDataSizes == null || encryptedDataSizes.length < subsampleCount) {
                encryptedDataSizes = new int[subsampleCount];
            }

            if (subsampleEncryption != 0) {
                // Each table entry is 6 bytes, read as z() then y(). For example, 3 subsamples
                // read 18 bytes.
                int subsampleDataLength = 6 * subsampleCount;
                sharedInfo.f(subsampleDataLength);
                encryptionSubsample = copyToByteArray(encryptionSubsample, position, sharedInfo.a, subsampleDataLength);
                position = position + subsampleDataLength;
                sharedInfo.i(0);
                for (int i = 0; i < subsampleCount; i++) {
                    clearDataSizes[i] = sharedInfo.z();
                    encryptedDataSizes[i] = sharedInfo.y();
                }
            } else {
                // One subsample: the rest of the sample is encrypted.
                clearDataSizes[0] = 0;
                // Everything after the headers is encrypted. For example, size 1000 minus 9 header
                // bytes (1 signal plus 8 IV) gives 991.
                encryptedDataSizes[0] = info.w - (int) (position - info.x);
            }

            l0_2 cryptoData = (l0_2) info.y;
            byte[] keylocal = cryptoData.b;
            crypto.f = subsampleCount;
            crypto.d = clearDataSizes;
            crypto.e = encryptedDataSizes;
            crypto.b = keylocal;
            crypto.a = crypto.a;
            crypto.c = cryptoData.a;
            crypto.g = cryptoData.c;
            crypto.h = cryptoData.d;
            // The framework CryptoInfo gets the same arrays, key and IV as the holder fields
            // above.
            MediaCodec.CryptoInfo frameworkInfo = crypto.i;
            frameworkInfo.numSubSamples = subsampleCount;
            frameworkInfo.numBytesOfClearData = clearDataSizes;
            frameworkInfo.numBytesOfEncryptedData = encryptedDataSizes;
            frameworkInfo.key = keylocal;
            frameworkInfo.iv = crypto.a;
            frameworkInfo.mode = crypto.c;
            // Encryption patterns exist from API level 24 on.
            if (hw.a >= 24) {
                Vj patternHolder = crypto.j;
                patternHolder.getClass();
                ((MediaCodec.CryptoInfo.Pattern) patternHolder.x).set(crypto.g, crypto.h);
                ((MediaCodec.CryptoInfo) patternHolder.w).setPattern((MediaCodec.CryptoInfo.Pattern) patternHolder.x);
            }

            // Skip the bytes of the encryption data.
            int bytesRead = (int) (position - info.x);
            info.x = info.x + bytesRead;
            info.w = info.w - bytesRead;
        }

        // Supplemental data: a length-prefixed block goes to the sample buffer, the rest to the supplemental buffer.
        if (encryptionHolder.f(268435456)) {

            sharedInfo.f(4);
            encryptionSubsample = copyToByteArray(encryptionSubsample, info.x, sharedInfo.a, 4);

            // For example, with size 500 and a length of 100, 104 bytes are consumed and the
            // remaining 396 go to the supplemental buffer.
            int encryptedLength = sharedInfo.y();
            info.x += 4;
            info.w -= 4;
            encryptionHolder.j(encryptedLength);

            encryptionSubsample = copyToByteBuffer(encryptionSubsample, info.x, encryptionHolder.e, encryptedLength);
            info.x += encryptedLength;
            info.w -= encryptedLength;

            // Reused when its capacity suffices. clear() resets position and limit but leaves old
            // bytes in place.
            if (encryptionHolder.h == null || encryptionHolder.h.capacity() < info.w) {
                encryptionHolder.h = ByteBuffer.allocate(info.w);
            } else {
                encryptionHolder.h.clear();
            }
            encryptionSubsample = copyToByteBuffer(encryptionSubsample, info.x, encryptionHolder.h, info.w);
        } else {
            // No supplemental data: copy the sample straight into the sample buffer.
            encryptionHolder.j(info.w);
            encryptionSubsample = copyToByteBuffer(encryptionSubsample, info.x, encryptionHolder.e, info.w);
        }

        return encryptionSubsample;
    }

    /**
     * Copies {@code bytes} bytes, starting at the absolute position {@code offset}, from the node
     * chain into {@code byteBuffer}.
     *
     * @param buffer The node to start searching from.
     * @param offset The absolute position to read from.
     * @return The node reached after copying.
     */
    public static y1 copyToByteBuffer(y1 buffer, long offset, ByteBuffer byteBuffer, int bytes) {
        // Skip to the node that contains offset.
        for (; offset >= buffer.w; buffer = (y1) buffer.y) {
        }
        // The chain must hold every byte from offset to offset + bytes. Each pass copies up to the
        // current node's w.
        while (bytes > 0) {
            int toCopy = Math.min(bytes, (int) (buffer.w - offset));
            SJ block = (SJ) buffer.x;
            // offset - v indexes the block. For example, offset 70000 in a node with v 65536 reads
            // from index 4464.
            byteBuffer.put(block.a, (int) (offset - buffer.v), toCopy);
            bytes -= toCopy;
            offset += toCopy;
            // Advances exactly when a node is used up, so the returned node is where the next read
            // continues.
            if (offset == buffer.w) {
                buffer = (y1) buffer.y;
            }
        }
        return buffer;
    }

    /**
     * Copies {@code bytes} bytes, starting at the absolute position {@code offset}, from the node
     * chain into the start of {@code target}.
     *
     * @param buffer The node to start searching from.
     * @param offset The absolute position to read from.
     * @param target The array to copy into.
     * @return The node reached after copying.
     */
    public static y1 copyToByteArray(
        y1 buffer,
        long offset,
        byte[] target,
        int bytes) {

        // Skip to the node that contains offset.
        for (; offset >= buffer.w; buffer = (y1) buffer.y) {
        }
        int remaining = bytes;
        while (remaining > 0) {
            int toCopy = Math.min(remaining, (int) (buffer.w - offset));
            SJ block = (SJ) buffer.x;
            // bytes - remaining is the write index, so the data always starts at target[0].
            System.arraycopy(block.a, (int) (offset - buffer.v), target, bytes - remaining, toCopy);
            remaining -= toCopy;
            offset += toCopy;
            // Advances exactly when a node is used up, so the returned node is where the next read
            // continues.
            if (offset == buffer.w) {
                buffer = (y1) buffer.y;
            }
        }
        return buffer;
    }
}

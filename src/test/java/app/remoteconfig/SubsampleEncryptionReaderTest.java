package app.remoteconfig;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import androidx.datastore.preferences.protobuf.i_2;

import com.google.android.gms.internal.ads.Au;
import com.google.android.gms.internal.ads.SJ;
import com.google.android.gms.internal.ads.f2_2;
import com.google.android.gms.internal.ads.gG;
import com.google.android.gms.internal.ads.y1;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubsampleEncryptionReaderTest {
    @Test
    public void bytesWrittenAcrossABlockBoundaryAreReadBack() {
        SubsampleEncryptionReader queue = new SubsampleEncryptionReader();
        i_2 allocator = new i_2();
        queue.allocator = allocator;
        y1 first = new y1(0);
        queue.readHead = queue.writeHead = queue.currentBuffer = first;
        byte[] data = new byte[70000];
        for (int i = 0; i < data.length; i++) data[i] = (byte) (i * 7);
        // Written as the sample queue's writer does: into the reserved part of the current block.
        for (int written = 0; written < data.length; ) {
            int length = queue.reserveSpace(data.length - written);
            y1 node = (y1) queue.currentBuffer;
            System.arraycopy(data, written, ((SJ) node.x).a, (int) (queue.position - node.v), length);
            written += length;
            queue.position += length;
            if (queue.position == node.w) queue.currentBuffer = node.y;
        }
        assertEquals(2, allocator.b);

        f2_2 sample = new f2_2();
        sample.x = 65000;
        sample.w = 1000;
        gG buffer = new gG();
        SubsampleEncryptionReader.readEncryptionSubsample(first, buffer, sample, new Au());
        buffer.e.flip();
        byte[] read = new byte[buffer.e.remaining()];
        buffer.e.get(read);
        assertArrayEquals(Arrays.copyOfRange(data, 65000, 66000), read);

        queue.discardSubsampleEncryption(65536);
        assertEquals(1, allocator.c);
        byte[] tail = new byte[4464];
        SubsampleEncryptionReader.copyToByteArray((y1) queue.readHead, 65536, tail, tail.length);
        assertArrayEquals(Arrays.copyOfRange(data, 65536, 70000), tail);
    }
}

// Stands in for iText's RandomAccessFileOrArray (obfuscated package): OpenPDF's.
package l4;

import java.io.IOException;

public class RandomAccessFileOrArray extends com.lowagie.text.pdf.RandomAccessFileOrArray {
    public RandomAccessFileOrArray(byte[] data) {
        super(data);
    }

    /** close. */
    public void b() throws IOException {
        close();
    }

    /** All the bytes from the start. */
    public byte[] bytes() throws IOException {
        byte[] data = new byte[length()];
        seek(0);
        readFully(data);
        return data;
    }
}

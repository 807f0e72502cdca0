// Stands in for iText's TiffImage (obfuscated name): OpenPDF reads the TIFF's first page.
package d2;

import j4.Image;
import l4.RandomAccessFileOrArray;

import java.io.IOException;

public class a_2 {
    /** getTiffImage(ra, 1). */
    public static Image C(RandomAccessFileOrArray ra) throws IOException {
        return new Image(com.lowagie.text.Image.getInstance(ra.bytes()));
    }
}

// Stands in for iText's PngImage (obfuscated package): OpenPDF reads the PNG.
package m4;

import j4.Image;

import java.io.IOException;

public class PngImage {
    /** The PNG signature's first bytes. */
    public static final int[] E = {137, 80, 78, 71};

    /** getImage(data). */
    public static Image d(byte[] data) throws IOException {
        return new Image(com.lowagie.text.Image.getInstance(data));
    }
}

// Stands in for iText's BmpImage (obfuscated package): OpenPDF reads the BMP file.
package m4;

import j4.Image;

import java.io.IOException;
import java.io.InputStream;

public class BmpImage {
    /** getImage(stream, noHeader, size) for a BMP file with its header. */
    public static Image e(InputStream stream, boolean noHeader, int size) throws IOException {
        return new Image(com.lowagie.text.Image.getInstance(stream.readAllBytes()));
    }
}

// Stands in for iText's Jpeg (obfuscated package): OpenPDF's Jpeg.
package j4;

import java.io.IOException;

public class Jpeg extends Image {
    public Jpeg(byte[] data) throws IOException {
        super(new com.lowagie.text.Jpeg(data));
    }
}

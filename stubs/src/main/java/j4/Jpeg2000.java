// Stands in for iText's Jpeg2000 (obfuscated package): OpenPDF's Jpeg2000.
package j4;

import java.io.IOException;

public class Jpeg2000 extends Image {
    public Jpeg2000(byte[] data) throws IOException {
        super(new com.lowagie.text.Jpeg2000(data));
    }
}

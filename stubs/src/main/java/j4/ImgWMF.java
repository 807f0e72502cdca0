// Stands in for iText's ImgWMF (obfuscated package): OpenPDF's ImgWMF.
package j4;

import java.io.IOException;

public class ImgWMF extends Image {
    public ImgWMF(byte[] data) throws IOException {
        super(new com.lowagie.text.ImgWMF(data));
    }
}

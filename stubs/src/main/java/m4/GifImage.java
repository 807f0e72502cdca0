// Stands in for iText's GifImage (obfuscated package): OpenPDF reads the GIF's first frame.
package m4;

import j4.Image;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GifImage {
    /** The frames. */
    public final List<GifFrame> u = new ArrayList<>();

    public GifImage(byte[] data) throws IOException {
        u.add(new GifFrame(new Image(com.lowagie.text.Image.getInstance(data))));
    }
}

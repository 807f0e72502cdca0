// Stands in for iText's GifImage frame (obfuscated package).
package m4;

import j4.Image;

public class GifFrame {
    public final Image a;

    GifFrame(Image a) {
        this.a = a;
    }
}

// Stands in for iText's Image (obfuscated package): an OpenPDF image.
package j4;

public class Image extends com.lowagie.text.Image {
    /** The original bytes. */
    public byte[] c0;

    public Image(com.lowagie.text.Image image) {
        super(image);
        c0 = getOriginalData();
    }

    /** getInstance(image): a copy. */
    public static Image k(Image image) {
        image.setOriginalData(image.c0);
        return new Image(image);
    }

    /** scaleToFit(width, height). */
    public void o(int width, int height) {
        scaleToFit(width, height);
    }
}

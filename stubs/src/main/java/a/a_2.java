package a;

/** Stands in for a static helper under a short name: iText's JBIG2 reader. */
public class a_2 {
    /** Jbig2Image.getJbig2Image(ra, 1): OpenPDF reads what it can of the bytes. */
    public static j4.Image s(l4.RandomAccessFileOrArray ra) throws java.io.IOException {
        return new j4.Image(com.lowagie.text.Image.getInstance(ra.bytes()));
    }
}

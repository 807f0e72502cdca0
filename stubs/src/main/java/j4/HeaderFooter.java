// Stands in for iText's HeaderFooter (obfuscated package): its fields, made into OpenPDF's HeaderFooter by j4.Document.
package j4;

public class HeaderFooter {
    /** Border sides. */
    public int B;
    /** Border width. */
    public float D;
    /** Numbered: the page number follows the "before" phrase. */
    public boolean N;
    /** The phrase before the page number. */
    public Phrase O;
    /** The phrase after the page number. */
    public Phrase Q;
    /** Alignment. */
    public int R;

    /** The inlined Rectangle(llx, lly, urx, ury): the document places the header itself. */
    public HeaderFooter(float llx, float lly, float urx, float ury) {
    }

    com.lowagie.text.HeaderFooter pdf() {
        com.lowagie.text.HeaderFooter pdf = N && Q != null ? new com.lowagie.text.HeaderFooter(O, Q) : new com.lowagie.text.HeaderFooter(O, N);
        pdf.setBorder(B);
        pdf.setBorderWidth(D);
        pdf.setAlignment(R);
        return pdf;
    }
}

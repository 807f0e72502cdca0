// Stands in for iText's PdfPCell (obfuscated package): an OpenPDF cell whose fields are applied when a table takes it.
package l4;

import com.lowagie.text.Element;

import j4.Image;
import j4.Phrase;

public class PdfPCell extends com.lowagie.text.pdf.PdfPCell {
    /** Background colour. */
    public s4.a_2 A;
    /** Border sides. */
    public int B;
    /** Border width. */
    public float D;
    /** Horizontal alignment, leading and the elements of a cell made of elements. */
    public ColumnText N = new ColumnText(null);
    /** Vertical alignment. */
    public int O;
    /** Paddings left, right, top, bottom. */
    public float P, Q, R, S;
    /** Set by the inlined cell constructor to the defaults it starts with; not handed on. */
    public int T;
    public boolean V, b0;
    /** The table the cell holds. */
    public PdfPTable W;
    /** Colspan, rowspan. */
    public int X, Y;

    public PdfPCell(Image image, boolean fit) {
        super(image, fit);
        take();
    }

    public PdfPCell(Phrase phrase) {
        super(phrase);
        take();
    }

    /** The inlined Rectangle(llx, lly, urx, ury) of an empty cell. */
    public PdfPCell(int llx, int lly, int urx, int ury) {
        take();
    }

    private void take() {
        B = getBorder();
        D = getBorderWidth();
        O = getVerticalAlignment();
        P = getPaddingLeft();
        Q = getPaddingRight();
        R = getPaddingTop();
        S = getPaddingBottom();
        X = getColspan();
        Y = getRowspan();
        N.e = getHorizontalAlignment();
        N.k = getLeading();
        N.l_3 = getMultipliedLeading();
    }

    com.lowagie.text.pdf.PdfPCell apply() {
        setBackgroundColor(A);
        setBorder(B);
        setBorderWidth(D);
        setVerticalAlignment(O);
        setHorizontalAlignment(N.e);
        setLeading(N.k, N.l_3);
        setPaddingLeft(P);
        setPaddingRight(Q);
        setPaddingTop(R);
        setPaddingBottom(S);
        setColspan(X);
        setRowspan(Y);
        for (Element element : N.elements) {
            addElement(element instanceof PdfPTable ? ((PdfPTable) element).apply() : element);
        }
        return this;
    }
}

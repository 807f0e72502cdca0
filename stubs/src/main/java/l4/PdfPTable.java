// Stands in for iText's PdfPTable (obfuscated package): an OpenPDF table whose fields are applied when it is handed on.
package l4;

import j4.DocumentException;

public class PdfPTable extends com.lowagie.text.pdf.PdfPTable {
    /** Width percentage. */
    public float E;
    /** Spacing after. */
    public float M;
    /** Header rows. */
    public int D;
    /** Extend last row. */
    public boolean N;

    public PdfPTable(int columns) {
        super(columns);
        E = getWidthPercentage();
        M = spacingAfter();
        D = getHeaderRows();
        N = isExtendLastRow();
    }

    /** setWidths. */
    public void m(int[] widths) throws DocumentException {
        try {
            setWidths(widths);
        } catch (com.lowagie.text.DocumentException e) {
            throw new DocumentException(e);
        }
    }

    /** addCell. */
    public void a(PdfPCell cell) {
        addCell(cell.apply());
    }

    public PdfPTable apply() {
        setWidthPercentage(E);
        setSpacingAfter(M);
        setHeaderRows(D);
        setExtendLastRow(N);
        return this;
    }
}

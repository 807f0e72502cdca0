// Stands in for iText's Document (obfuscated package): an OpenPDF document that takes header, footer and tables with their fields.
package j4;

import com.lowagie.text.Element;

import l4.PdfPTable;

public class Document extends com.lowagie.text.Document {
    public void setHeader(HeaderFooter header) {
        setHeader(header.pdf());
    }

    public void setFooter(HeaderFooter footer) {
        setFooter(footer.pdf());
    }

    @Override
    public boolean add(Element element) {
        return super.add(element instanceof PdfPTable ? ((PdfPTable) element).apply() : element);
    }
}

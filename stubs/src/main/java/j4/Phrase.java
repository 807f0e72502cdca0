// Stands in for iText's Phrase (obfuscated package): an OpenPDF phrase; a table added to it takes its fields first.
package j4;

import com.lowagie.text.Element;

import l4.PdfPTable;

public class Phrase extends com.lowagie.text.Phrase {
    public Phrase() {
    }

    /** Phrase(text, font); the third argument carries nothing. */
    public Phrase(String text, Font font, int unused) {
        super(text, font);
    }

    @Override
    public boolean add(Element element) {
        return super.add(element instanceof PdfPTable ? ((PdfPTable) element).apply() : element);
    }
}

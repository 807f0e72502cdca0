// Stands in for iText's ColumnText (obfuscated package) as a cell's text settings: the cell hands them on to OpenPDF.
package l4;

import com.lowagie.text.Element;

import java.util.ArrayList;
import java.util.List;

public class ColumnText {
    /** Alignment. */
    public int e;
    /** Fixed leading. */
    public float k;
    /** Leading as a multiple of the font size. */
    public float l_3;
    final List<Element> elements = new ArrayList<>();

    public ColumnText(Object canvas) {
    }

    /** addElement. */
    public void a(Element element) {
        elements.add(element);
    }
}

// Stands in for iText's Font (obfuscated package): an OpenPDF font.
package j4;

public class Font extends com.lowagie.text.Font {
    public Font(com.lowagie.text.Font font) {
        super(font);
    }
}

// Stands in for iText's FontFactory (obfuscated package): OpenPDF's FontFactory.
package j4;

public class FontFactory {
    /** getFont(name, size, style, color). */
    public static Font a(String name, float size, int style, s4.a_2 color) {
        return new Font(com.lowagie.text.FontFactory.getFont(name, size, style, color));
    }
}

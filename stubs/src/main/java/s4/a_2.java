// Stands in for the colour class of the Android iText port (obfuscated name): a java.awt.Color, as OpenPDF takes it.
package s4;

public class a_2 extends java.awt.Color {
    /** The text colour: black. */
    public static final a_2 y = new a_2(0, 0, 0);

    public a_2(int r, int g, int b) {
        super(r, g, b);
    }
}

// Stands in for iText's DocumentException (obfuscated package).
package j4;

public class DocumentException extends Exception {
    public DocumentException(Throwable cause) {
        super(cause);
    }
}

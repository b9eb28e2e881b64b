// Stand-in for the PDF library's unchecked exception.
package pdf;

public class PdfRuntimeException extends RuntimeException {
    public PdfRuntimeException(Throwable cause) {
        super(cause);
    }
}

// Stand-in for the PDF library's document exception, an OpenPDF DocumentException.
package pdf;

import com.lowagie.text.DocumentException;

public class PdfException extends DocumentException {
    public PdfException(Exception cause) {
        super(cause);
    }
}

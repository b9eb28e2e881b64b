// Stand-in for the PDF library's writer factory, handing on to OpenPDF's PdfWriter.
package pdfwriter;

import com.lowagie.text.DocumentException;
import com.lowagie.text.pdf.PdfWriter;

import java.io.OutputStream;

import pdf.PdfDocument;
import pdf.PdfException;

public final class PdfUtils {
    public static PdfWriter createWriter(PdfDocument document, OutputStream out) throws PdfException {
        try {
            return PdfWriter.getInstance(document, out);
        } catch (DocumentException e) {
            throw new PdfException(e);
        }
    }
}

// Stand-in for the PDF library's document, an OpenPDF Document whose add throws PdfException.
package pdf;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;

public class PdfDocument extends Document {
    @Override
    public boolean add(Element element) throws PdfException {
        try {
            return super.add(element);
        } catch (PdfException e) {
            throw e;
        } catch (DocumentException e) {
            throw new PdfException(e);
        }
    }
}

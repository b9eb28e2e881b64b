// Stand-in for the PDF library's text element, an OpenPDF Paragraph.
package pdf;

import com.lowagie.text.Paragraph;

public class PdfText extends Paragraph {
    public PdfText(String text) {
        super(text);
    }
}

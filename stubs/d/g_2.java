// Stand-in for the PDF library's text extractor, handing on to OpenPDF: f gives a page's text.
package d;

import com.lowagie.text.pdf.parser.PdfTextExtractor;

import java.io.IOException;

import s5.n2_2;

public final class g_2 {
    public static String f(n2_2 document, int page) throws IOException {
        return new PdfTextExtractor(document.reader).getTextFromPage(page);
    }
}

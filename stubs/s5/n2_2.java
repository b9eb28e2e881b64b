// Stand-in for the PDF library's document reader, handing on to OpenPDF's PdfReader: i.d() gives
// the page count, a_4.c() closes it.
package s5;

import com.lowagie.text.pdf.PdfReader;

import java.io.IOException;
import java.io.InputStream;

public class n2_2 {
    public final PdfReader reader;
    public final n2_2 i = this;
    public final n2_2 a_4 = this;

    public n2_2(InputStream in) throws IOException {
        this.reader = new PdfReader(in);
    }

    public int d() {
        return reader.getNumberOfPages();
    }

    public void c() {
        reader.close();
    }
}

// Stand-in for the PDF library's string object: openpdf's PdfString with its value W and
// encoding Y; g() gives its bytes.
package s5;

import com.lowagie.text.pdf.PdfString;

public class v2_2 extends PdfString {
    public final String W;
    public final String Y;

    public v2_2(String value, String encoding) {
        super(value, encoding);
        W = value;
        Y = encoding;
    }

    public byte[] g() {
        return getBytes();
    }
}

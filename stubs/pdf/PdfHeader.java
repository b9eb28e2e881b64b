// Stand-in for the PDF library's header (metadata) element, an OpenPDF Meta of the given type:
// type 4 is the author.
package pdf;

import com.lowagie.text.Meta;

public class PdfHeader extends Meta {
    private final int type;

    public PdfHeader(int type, String content) {
        super("", content);
        this.type = type;
    }

    @Override
    public int type() {
        return type;
    }
}

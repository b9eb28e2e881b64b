// Stand-in for the PDF library's document font: its code maps, and widths from openpdf's
// BaseFont (per 1000 units).
package s5;

import com.lowagie.text.pdf.BaseFont;

import e3.k_2;

public class j_2 {
    public final BaseFont font;
    public x5.g_2 H0;
    public x5.b_2 I0;
    public x5.e_2 J0;

    public j_2(BaseFont font) {
        this.font = font;
    }

    // The width of a Unicode character.
    public int m(int c) {
        return font.getWidth(c);
    }

    // Decodes a code of len bytes through the ToUnicode map (without one, single bytes are
    // Latin-1); null when it maps to nothing.
    public String z(byte[] b, int off, int len) {
        int c = 0;
        for (int i = 0; i < len; i++) {
            c = c << 8 | b[off + i] & 0xFF;
        }
        int u = J0 != null ? J0.d.b(c) : len == 1 ? c : 0;
        return u > 0 ? k_2.b(u) : null;
    }
}

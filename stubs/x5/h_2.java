// Stand-in for the PDF library's int map (openpdf's IntHashtable); b gives 0 when unmapped.
package x5;

import com.lowagie.text.pdf.IntHashtable;

public class h_2 extends IntHashtable {
    public int b(int key) {
        return get(key);
    }
}

// Stand-in for the PDF library's ToUnicode map of a font: CID to Unicode.
package x5;

public class e_2 {
    public final h_2 d = new h_2();
}

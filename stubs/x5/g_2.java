// Stand-in for the PDF library's char code map of a font (read for presence only).
package x5;

public class g_2 {
}

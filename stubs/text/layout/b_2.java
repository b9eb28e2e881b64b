// Stand-in for the PDF library's text state: matrix a, character spacing b, word spacing c,
// horizontal scaling d, font f, font size g and text height h.
package text.layout;

public class b_2 {
    public e_2 a;
    public float b;
    public float c;
    public float d = 1f;
    public s5.j_2 f;
    public float g;
    public float h;
}

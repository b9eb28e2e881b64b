// Stand-in for the PDF library's 3x3 matrix, row by row; a(m) is this times m.
package text.layout;

public class e_2 {
    public final float[] a;

    public e_2(float... a) {
        this.a = a;
    }

    public e_2 a(e_2 m) {
        float[] r = new float[9];
        for (int i = 0; i < 9; i++) {
            for (int k = 0; k < 3; k++) {
                r[i] += a[i / 3 * 3 + k] * m.a[k * 3 + i % 3];
            }
        }
        return new e_2(r);
    }
}

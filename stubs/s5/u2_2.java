// Stand-in for a PDF library type that the render callback only passes on.
package s5;

public class u2_2 {
}

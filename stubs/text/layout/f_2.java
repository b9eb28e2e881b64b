// Stand-in for the PDF library's text run that the render callback is given.
package text.layout;

public class f_2 {
}

// Stand-in for the PDF library's text run record (TextMeasurer only copies a list of them).
package app.common;

public class ha0 {
}

// Stand-in: the activity base of Intro, Main, Result and Product, an e.g_2.
package compat;

public class CompatActivity extends e.g_2 {
}

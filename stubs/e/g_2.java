// Stand-in: the app's activity base under its short name, an AppCompatActivity.
package e;

public class g_2 extends androidx.appcompat.app.AppCompatActivity {
}

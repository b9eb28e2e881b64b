// Stand-in: the activity base of Splash and Reward, an e.g_2.
package base;

public class BaseActivity extends e.g_2 {
}

/*
 * Wraps the private "coins" SharedPreferences file. Reads default to not premium, 0 coins and a
 * 500-word limit, and writes go through apply, so they reach disk asynchronously. Each get returns
 * a new instance, but every instance reads and writes the same file.
 */
package helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

/** The user's plan: premium or not, the word limit and the coins, kept in SharedPreferences. */
public class CoinManager {
    public static final int DEFAULT_WORD_LIMIT = 500;

    private final Context context;
    private final SharedPreferences prefs;

    private CoinManager(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("coins", Context.MODE_PRIVATE);
    }

    public static CoinManager get(Context context) {
        return new CoinManager(context);
    }

    public boolean isPremium() {
        return prefs.getBoolean("premium", false);
    }

    public int getCoins() {
        return prefs.getInt("coins", 0);
    }

    public int getWordLimit() {
        return prefs.getInt("word_limit", DEFAULT_WORD_LIMIT);
    }

    /**
     * The premium flag and the word limit are written in one edit, so they change together.
     */
    public void setPremium(Boolean premium, int wordLimit) {
        prefs.edit().putBoolean("premium", premium).putInt("word_limit", wordLimit).apply();
    }

    /** Adds ("+") or takes ("-") coins. */
    public void updateUsage(int coins, String operation) {
        // Any operation other than "+" subtracts, and the balance has no lower bound: taking 5
        // from a balance of 3 stores -2.
        int balance = "+".equals(operation) ? getCoins() + coins : getCoins() - coins;
        prefs.edit().putInt("coins", balance).apply();
    }

    public void showMessage(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}

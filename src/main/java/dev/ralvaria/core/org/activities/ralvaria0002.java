/*
 * The launcher activity. It shows the account status string saved in the config preferences and
 * wires three pin boxes to PinTextWatchers that share one ConfigSpinnerAdapter. It also offers
 * helpers to edit those preferences, read a string resource and stop the dex002 VPN service.
 */
package dev.ralvaria.core.org.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import dev.ralvaria.core.aakingpro.R;
import dev.ralvaria.core.org.PinTextWatcher;
import dev.ralvaria.core.org.adapter.ConfigSpinnerAdapter;
import dev.ralvaria.core.org.service.dex002;

/**
 * The launcher screen: the stored account status and the three code boxes.
 */
public class ralvaria0002 extends Activity {
    public TextView accountStatusText;
    public String accountExpiry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        accountStatusText = findViewById(R.id.accountStatusText);
        // Shows an empty string until something is stored under _AccountXp.
        accountStatusText.setText(getSharedPreferences(ConfigSpinnerAdapter.PREFS, MODE_PRIVATE).getString("_AccountXp", ""));
        ConfigSpinnerAdapter adapter = new ConfigSpinnerAdapter(this);
        EditText box1 = findViewById(R.id.pinBox1);
        EditText box2 = findViewById(R.id.pinBox2);
        EditText box3 = findViewById(R.id.pinBox3);
        // Each watcher gets its own box, the box after it, and an index from 0 to 2. The last box
        // is passed as its own next box. The tests expect focus to move forward and trimmed text
        // to be saved under _p01 to _p03.
        box1.addTextChangedListener(new PinTextWatcher(adapter, box1, box2, (byte) 0));
        box2.addTextChangedListener(new PinTextWatcher(adapter, box2, box3, (byte) 1));
        box3.addTextChangedListener(new PinTextWatcher(adapter, box3, box3, (byte) 2));
    }

    public SharedPreferences.Editor getEditor() {
        return getSharedPreferences(ConfigSpinnerAdapter.PREFS, MODE_PRIVATE).edit();
    }

    public String resString(int id) {
        return getString(id);
    }

    public void stopVpn() {
        stopService(new Intent(this, dex002.class));
    }
}

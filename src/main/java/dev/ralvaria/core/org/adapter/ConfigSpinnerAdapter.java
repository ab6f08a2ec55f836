package dev.ralvaria.core.org.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.ArrayAdapter;

/**
 * Spinner adapter that also holds an editor of the app's preferences.
 */
public final class ConfigSpinnerAdapter extends ArrayAdapter<String> {
    /** The name of the app's preferences file. */
    public static final String PREFS = "config";
    public final SharedPreferences.Editor prefsEditor;

    public ConfigSpinnerAdapter(Context context) {
        super(context, android.R.layout.simple_spinner_item);
        prefsEditor = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
    }
}

/*
 * Watches one text box in a row of boxes. On every text change it saves the box's trimmed text to
 * the adapter's preferences editor. Once the box holds exactly one character, it moves focus to
 * the next box. The mode byte picks the preference key: 0 writes "_p01", 1 writes "_p02", and any
 * other value writes "_p03". The before and after callbacks and the private helpers do nothing.
 */
package dev.ralvaria.core.org;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import dev.ralvaria.core.org.adapter.ConfigSpinnerAdapter;

public final class PinTextWatcher implements TextWatcher {
    /**
     * Chooses which preference key onTextChanged writes; only 0 and 1 are told apart, and every
     * other value shares the default key.
     */
    public final byte mode;
    public final EditText nextBox;
    public final EditText currentBox;
    public final ConfigSpinnerAdapter adapter;

    private void onAfterEdit(Editable editable) {
    }

    private void onBeforeEdit(CharSequence s, int start, int before, int count) {
    }

    private void onEditCleared(Editable s) {
    }

    private void onEditDone(Editable s) {
    }

    private void onEditProgress(CharSequence s, int start, int before, int count) {
    }

    private void onEditStarted(CharSequence s, int start, int before, int count) {
    }

    /**
     * Note the argument order: the current box comes before the next box, and mode comes last.
     */
    public PinTextWatcher(ConfigSpinnerAdapter adapter, EditText currentField, EditText nextField, byte mode) {
        this.mode = mode;
        this.currentBox = currentField;
        this.nextBox = nextField;
        this.adapter = adapter;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        // Each branch saves with apply() on every keystroke, so the newest text wins. The length
        // test uses the untrimmed text, so a lone space also moves focus even though an empty
        // string is saved.
        switch (mode){
            case 0:
                adapter.prefsEditor.putString("_p01", currentBox.getText().toString().trim()).apply();
                if (this.currentBox.getText().toString().length() == 1)
                    this.nextBox.requestFocus();
                break;
            case 1:
                adapter.prefsEditor.putString("_p02", currentBox.getText().toString().trim()).apply();
                if (this.currentBox.getText().toString().length() == 1)
                    this.nextBox.requestFocus();
                break;
            default:
                adapter.prefsEditor.putString("_p03", currentBox.getText().toString().trim()).apply();
                if(this.currentBox.getText().toString().length()==1)
                    this.nextBox.requestFocus();
                break;
        }
    }
}

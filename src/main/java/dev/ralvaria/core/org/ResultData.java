/*
 * A result code paired with the Intent that was returned with it.
 */
package dev.ralvaria.core.org;

import android.content.Intent;

public final class ResultData {
    public final int resultCode;
    public final Intent data;

    public ResultData(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}

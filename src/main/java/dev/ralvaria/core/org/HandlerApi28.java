package dev.ralvaria.core.org;

import android.os.Handler;
import android.os.Looper;

public final class HandlerApi28 {
    /** A handler whose messages sync barriers do not hold back (API 28+). */
    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}

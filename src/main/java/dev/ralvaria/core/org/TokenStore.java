/*
 * Stores WorkTokens per WorkKey; they can be removed one at a time or all together by spec id.
 */
package dev.ralvaria.core.org;

import java.util.List;

public interface TokenStore {
    WorkToken getOrCreate(WorkKey key);

    WorkToken removeEntry(WorkKey key);

    List removeMatching(String workSpecId);
}

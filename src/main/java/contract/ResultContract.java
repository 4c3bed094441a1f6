/*
 * A single-method interface, so a lambda can serve as a contract.
 */
package contract;

import android.content.Intent;

/** Turns an activity's raw result into the value a callback receives. */
public interface ResultContract {
    Object parseResult(int resultCode, Intent data);
}

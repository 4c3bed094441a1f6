/*
 * Callback with no arguments, run when a load or show step ends.
 */
package com.alveza.ghost.text.ads;

public interface Callback {
    void callback();
}

/*
 * Stand-in for LRecyclerView's OnNetWorkErrorListener (not served here).
 */
package com.github.jdsjlzx.interfaces;

public interface OnNetWorkErrorListener {

    void reload();
}

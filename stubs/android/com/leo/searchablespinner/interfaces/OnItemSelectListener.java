// Stand-in for com.leo.searchablespinner.interfaces.OnItemSelectListener of the
// SearchableSpinner library (JitPack only, not served here).
package com.leo.searchablespinner.interfaces;

public interface OnItemSelectListener {
    /** Called with the picked item's position in the full list and its text. */
    void setOnItemSelectListener(int position, String selectedString);
}

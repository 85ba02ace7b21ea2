/*
 * Holds the integer ids that data binding uses to name bindable variables and properties.
 */
package com.obtarel.framework;

public class BR {
    public static final int _all = 0;
    public static final int isChecked = 1;
    public static final int onClick = 2;
    public static final int title = 3;
    public static final int viewModel = 4;

    public BR() {
    }
}

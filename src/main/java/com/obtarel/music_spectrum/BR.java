/*
 * Constant ids that binding classes use to name layout variables; 0, _all, stands for every
 * variable at once.
 */
package com.obtarel.music_spectrum;

/**
 * Binding variable ids of the app's layouts. They are the same ids as com.obtarel.framework.BR,
 * so one id names one variable in every layout.
 */
public class BR {
    public static final int _all = 0;
    public static final int isChecked = 1;
    public static final int onClick = 2;
    public static final int title = 3;
    public static final int viewModel = 4;

    public BR() {
    }
}

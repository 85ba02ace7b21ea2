// Stand-in for me.jessyan.autosize.internal.CustomAdapt (AndroidAutoSize, not served here): the interface alone.
package me.jessyan.autosize.internal;

/**
 * Implemented by a screen that gives its own design size.
 */
public interface CustomAdapt {
    /**
     * True to scale by the screen width, false by its height.
     */
    boolean isBaseOnWidth();

    /**
     * The design size, in dp, along the side isBaseOnWidth picks.
     */
    float getSizeInDp();
}

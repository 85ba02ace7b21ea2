// Stand-in for com.google.corp.productivity.specialprojects.android.fft.RealDoubleFFT (a real-input FFT that no
// registry here serves). It hands the transform on to JTransforms and gives the output order FFT.kt reads.
package com.google.corp.productivity.specialprojects.android.fft;

import org.jtransforms.fft.DoubleFFT_1D;

/**
 * Forward FFT of n real samples, in place.
 */
public class RealDoubleFFT {
    private final int n;
    private final DoubleFFT_1D fft;

    public RealDoubleFFT(int n) {
        this.n = n;
        this.fft = new DoubleFFT_1D(n);
    }

    /**
     * Replaces the first n values of x by their spectrum: x[0] = DC, then (re, im) pairs for k = 1, 2, ..., and for
     * even n the Nyquist term last, at x[n-1].
     */
    public void ft(double[] x) {
        fft.realForward(x);
        // JTransforms leaves DC at [0], the last term at [1] (Nyquist for even n, the last imaginary part for odd n)
        // and the pairs from [2]: moving [1] to the end gives the order above.
        if (n > 2) {
            double last = x[1];
            System.arraycopy(x, 2, x, 1, n - 2);
            x[n - 1] = last;
        }
    }
}

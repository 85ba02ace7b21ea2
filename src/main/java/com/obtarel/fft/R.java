package com.obtarel.fft;

public final class R {
    private R() {
    }
}

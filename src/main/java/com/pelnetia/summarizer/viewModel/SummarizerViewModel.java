/*
 * Exposes the native method abc, backed by native-lib, which is loaded when the class initializes.
 */
package com.pelnetia.summarizer.viewModel;

import androidx.lifecycle.ViewModel;

public class SummarizerViewModel extends ViewModel {

    static {
        System.loadLibrary("native-lib");
    }

    public static native  String abc();
}

// Stands in for FancyGifDialog's FancyGifDialogListener (com.shashank.sony.fancygifdialoglib, not
// served): what a button of unnamed.DialogFactory's dialog runs.
package com.shashank.sony.fancygifdialoglib;

public interface FancyGifDialogListener {
    void OnClick();
}

package com.ld.scanlib;

/**
 * Stand-in for the QR scan library (com.ld.scanlib), which no registry serves: the scanner screen
 * opened from the home page. It returns as ScanActivity does: the code set in ScanActivity.code,
 * in the extra "requestKey".
 */
public class CodeActivity extends ScanActivity {
}

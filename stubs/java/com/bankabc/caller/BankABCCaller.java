package com.bankabc.caller;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * Stand-in for the Agricultural Bank of China caller library (com.bankabc.caller), which no
 * registry serves: looks for the bank app with the PackageManager and starts it with the payment
 * request (JSON) in the String extra {@link #EXTRA_PARAM}.
 */
public class BankABCCaller {

    public static final String BANK_PACKAGE = "com.android.bankabc";
    public static final String EXTRA_PARAM = "param";

    public static boolean isBankABCAvaiable(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void startBankABC(Context context, String param) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(BANK_PACKAGE);
        intent.putExtra(EXTRA_PARAM, param);
        context.startActivity(intent);
    }
}

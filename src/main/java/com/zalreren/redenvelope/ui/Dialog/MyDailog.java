package com.zalreren.redenvelope.ui.Dialog;

import android.content.Context;

/**
 * 自定义Dialog的工具类
 */

public class MyDailog {
    private Context context;
    /**
     * Holds only the most recent dialog.
     */
    static DialogLoading dialogLoading;


    public static void hideProgress(){
        if(dialogLoading != null && dialogLoading.isShowing()){
            if(dialogLoading!=null) {
                dialogLoading.dismiss();
            }
        }
    }

    /**
     * Replaces the static reference without closing the old dialog, so hideProgress reaches only
     * the newest one.
     */
    public static DialogLoading showProgress(Context context,String message) {
        dialogLoading = new DialogLoading(context);
        dialogLoading.setMessage(message);
        dialogLoading.show();

        return dialogLoading;
    }
}

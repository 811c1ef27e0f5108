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
            dialogLoading.dismiss();
        }
    }

    /**
     * Closes the dialog shown before, so the one on screen is always the one hideProgress reaches.
     */
    public static DialogLoading showProgress(Context context,String message) {
        hideProgress();
        dialogLoading = new DialogLoading(context);
        dialogLoading.setMessage(message);
        dialogLoading.show();

        return dialogLoading;
    }
}

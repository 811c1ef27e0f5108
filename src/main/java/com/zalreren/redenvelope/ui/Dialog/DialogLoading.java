/*
 * Builds a loading indicator whose layout is inflated in the constructor, so setMessage works even
 * before show; it is skipped if the text view is missing.
 */
package com.zalreren.redenvelope.ui.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zalreren.redenvelope.R;

public class DialogLoading extends Dialog {

    /**
     * This is only read back by isCancelOutside; storing it does not change the window's
     * outside-touch setting, which init fixes to false.
     */
    private boolean isCancelOutside = false;
    private TextView msgText;

    public DialogLoading(Context context) {
        super(context, R.style.MyTransparentDialog);
        init(context);
    }

    public DialogLoading(Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    public void setMessage(String message) {
        if (msgText != null) {
            msgText.setText(message);
        }
    }

    public boolean isCancelOutside() {
        return isCancelOutside;
    }

    /**
     * 记录点击外部是否可以取消
     */
    public void setCancelOutside(boolean cancelOutside) {
        isCancelOutside = cancelOutside;
    }

    private void init(Context context) {
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        msgText = root.findViewById(R.id.tipTextView);
        setContentView(root);
        // The back key cancels the dialog, but taps outside do not.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }
}

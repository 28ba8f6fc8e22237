package cn.selvidex.rhfappapi.app.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import cn.selvidex.rhfappapi.app.R;

/**
 * Asks a user who has no job number yet whether to apply for one.
 */
public class ApplyIdentityDialog {

    /**
     * Built like ReminderDialogUtils.showDoubleSelectDialog, on the same dialog_select layout:
     * each button dismisses first and then notifies the listener.
     */
    public static Dialog ApplyForIdentityDialog(Context context, final DoubleSelectedListener listener) {
        final Dialog dialog = new Dialog(context);
        Window window = dialog.getWindow();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        window.setBackgroundDrawableResource(R.drawable.shape_dialog);
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setContentView(R.layout.dialog_select);
        TextView tv_content = window.findViewById(R.id.tv_content);
        TextView tv_negative = window.findViewById(R.id.tv_negative);
        TextView tv_positive = window.findViewById(R.id.tv_positive);
        tv_content.setText("您还没有工号，是否申请工号？");
        tv_negative.setText("取消");
        tv_positive.setText("去申请");

        tv_negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onNegativeClick();
            }
        });

        tv_positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onPositiveClick();
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * Positive opens the application; negative only closes the dialog.
     */
    public interface DoubleSelectedListener {
        void onPositiveClick();

        void onNegativeClick();
    }
}

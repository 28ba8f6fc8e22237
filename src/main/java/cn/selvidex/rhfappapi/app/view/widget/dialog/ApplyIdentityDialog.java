package cn.selvidex.rhfappapi.app.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;

import cn.selvidex.rhfappapi.app.view.util.ReminderDialogUtils;

/**
 * Asks a user who has no job number yet whether to apply for one.
 */
public class ApplyIdentityDialog {

    public static Dialog ApplyForIdentityDialog(Context context, DoubleSelectedListener listener) {
        return ReminderDialogUtils.showDoubleSelectDialog(context, "您还没有工号，是否申请工号？", "取消", "去申请", listener);
    }

    /**
     * Positive opens the application; negative only closes the dialog.
     */
    public interface DoubleSelectedListener extends ReminderDialogUtils.DoubleSelectedListener {
    }
}

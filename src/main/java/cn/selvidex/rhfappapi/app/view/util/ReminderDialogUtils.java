/*
 * Builds and shows the app's modal prompt dialogs from fixed layout resources, and returns each
 * shown Dialog so the caller can dismiss it later. Every method follows the same steps: create a
 * Dialog on the given context, set its cancel flags and styling, remove the title bar, inflate the
 * layout, look up views by id, fill in text, attach click handlers, then call show. Button presses
 * reach callers through the three listener interfaces at the bottom; some handlers dismiss before
 * calling back, and some only call back and leave dismissing to the caller. Every dialog except
 * the one from cancelableTitleDoubleSelectDialog ignores the back key and taps outside it, so only
 * its own buttons can close it.
 */
package cn.selvidex.rhfappapi.app.view.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.view.SupportBankActivity;

/**
 * 提醒用户的框
 */

public class ReminderDialogUtils {

    private static final String TAG = "ReminderDialogUtils";

    /**
     * Single-button notice on dialog_reminder: the button only dismisses the dialog and reports
     * nothing back to the caller.
     */
    public static Dialog showReminderDialog(Context mContext, String title, String content, String btnName) {
        Dialog dialog = new Dialog(mContext);
        Window window = dialog.getWindow();
        // Both flags are false, so neither a tap outside nor the back key closes the dialog; the
        // rl_iknow handler is the only way out.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        window.setBackgroundDrawableResource(R.drawable.shape_dialog);
        // requestFeature has to run before setContentView, because the window rejects feature
        // requests once content has been added, so these two lines cannot swap places.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setContentView(R.layout.dialog_reminder);
        TextView tv_title = window.findViewById(R.id.tv_title);
        TextView tv_content = window.findViewById(R.id.tv_content);
        TextView tv_iknow = window.findViewById(R.id.tv_iknow);
        RelativeLayout rl_iknow = window.findViewById(R.id.rl_iknow);
        tv_title.setText(title);
        tv_content.setText(content);
        tv_iknow.setText(btnName);
        // The handler is set on the rl_iknow container rather than on tv_iknow, so taps anywhere
        // on that container count.
        rl_iknow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * 跳转到可支持银行
     */
    public static Dialog showSelectDialog(final Context context, String content, String leftName, String rightName) {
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
        tv_content.setText(content);
        tv_negative.setText(leftName);
        tv_positive.setText(rightName);
        tv_negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The context parameter is declared final so that this anonymous handler can use
                // it to build the Intent.
                Intent intent = new Intent(context, SupportBankActivity.class);
                context.startActivity(intent);
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * Same layout and view ids as showReminderDialog, but the button only calls
     * listener.onSingleClick and never dismisses. Because the dialog is also not cancelable, it
     * stays open until the caller dismisses the returned Dialog.
     */
    public static Dialog showSingleSelectDialog(Context context, String title, String content, String tip, final SingleSelectedListener listener) {

        final Dialog dialog = new Dialog(context);
        Window window = dialog.getWindow();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        window.setBackgroundDrawableResource(R.drawable.shape_dialog);
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setContentView(R.layout.dialog_reminder);
        TextView tv_title = window.findViewById(R.id.tv_title);
        TextView tv_content = window.findViewById(R.id.tv_content);
        TextView tv_iknow = window.findViewById(R.id.tv_iknow);
        RelativeLayout rl_iknow = window.findViewById(R.id.rl_iknow);
        tv_title.setText(title);
        tv_content.setText(content);
        tv_iknow.setText(tip);

        rl_iknow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSingleClick();
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * 有左右两按钮的提示框
     */
    public static Dialog showDoubleSelectDialog(Context context, String content, String leftName, String rightName, final DoubleSelectedListener listener) {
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
        tv_content.setText(content);
        tv_negative.setText(leftName);
        tv_positive.setText(rightName);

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
     * Like showDoubleSelectDialog but on dialog_title_double, which has a title view. The content
     * text gets escaped line breaks turned into real ones.
     */
    public static Dialog HasTitleDoubleSelectDialog(Context context, String title, String content, String leftName, String rightName, final DoubleSelectedListener listener) {
        final Dialog dialog = new Dialog(context);
        Window window = dialog.getWindow();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        window.setBackgroundDrawableResource(R.drawable.shape_dialog);
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setContentView(R.layout.dialog_title_double);
        TextView tv_title = window.findViewById(R.id.tv_title);
        TextView tv_content = window.findViewById(R.id.tv_content);
        TextView tv_negative = window.findViewById(R.id.tv_negative);
        TextView tv_positive = window.findViewById(R.id.tv_positive);

        tv_title.setText(title);
        // The replace call swaps the two-character text backslash plus n for a real newline, so
        // content that arrives with a literal \n shows as two lines. Null or empty content skips
        // setText and keeps whatever text the layout defines.
        if (!TextUtils.isEmpty(content)) {
            tv_content.setText(content.replace("\\n", "\n"));
        }
        tv_negative.setText(leftName);
        tv_positive.setText(rightName);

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
     * Identical to HasTitleDoubleSelectDialog except that both cancel flags are true. The back key
     * or a tap outside then closes the dialog without calling either listener method, because no
     * cancel listener is set.
     */
    public static Dialog cancelableTitleDoubleSelectDialog(Context context, String title, String content, String leftName, String rightName, final DoubleSelectedListener listener) {
        final Dialog dialog = new Dialog(context);
        Window window = dialog.getWindow();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        window.setBackgroundDrawableResource(R.drawable.shape_dialog);
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setContentView(R.layout.dialog_title_double);
        TextView tv_title = window.findViewById(R.id.tv_title);
        TextView tv_content = window.findViewById(R.id.tv_content);
        TextView tv_negative = window.findViewById(R.id.tv_negative);
        TextView tv_positive = window.findViewById(R.id.tv_positive);

        tv_title.setText(title);
        if (!TextUtils.isEmpty(content)) {
            tv_content.setText(content.replace("\\n", "\n"));
        }
        tv_negative.setText(leftName);
        tv_positive.setText(rightName);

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
     * 版本更新信息
     */

    public static Dialog updatePromptsDialog(Context context, String content, String newVersion, final DoubleSelectedListener listener) {
        final Dialog dialog = new Dialog(context, R.style.transparentDialog);
        Window window = dialog.getWindow();
        window.getAttributes();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setContentView(R.layout.dialog_update_prompts);

        ImageView iv_close = (ImageView) window.findViewById(R.id.iv_close);
        TextView tv_content = (TextView) window.findViewById(R.id.tv_content);
        TextView tv_update_now = (TextView) window.findViewById(R.id.tv_update_now);
        TextView tv_new_version = (TextView) window.findViewById(R.id.tv_new_version);
        if (!TextUtils.isEmpty(content)) {
            tv_content.setText(content.replace("\\n", "\n"));
        }
        // The text shown is the fixed prefix 版本号：v. followed directly by newVersion, with nothing
        // between them.
        tv_new_version.setText("版本号：v."+newVersion);
        tv_update_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onPositiveClick();
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onNegativeClick();
            }
        });

        dialog.show();
        return dialog;

    }

    /**
     * 弹窗
     */
    public static Dialog HasGiftDialog(Context context, String content) {
        final Dialog dialog = new Dialog(context);
        Window window = dialog.getWindow();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        window.setBackgroundDrawableResource(R.mipmap.iv_gift);
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setContentView(R.layout.dialog_gift);
        RelativeLayout rl_gift = window.findViewById(R.id.rl_gift);
        rl_gift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * 强制退出的对话框
     */
    public static Dialog forceExitDialog(Activity activity, String content, final ForceExitListener listener) {
        final Dialog dialog = new Dialog(activity);
        Window window = dialog.getWindow();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        window.setBackgroundDrawableResource(R.drawable.shape_dialog);
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setContentView(R.layout.dialog_force_exit);
        TextView tv_content = window.findViewById(R.id.tv_content);
        if (!TextUtils.isEmpty(content)) {
            tv_content.setText(content);
        }
        TextView submit = window.findViewById(R.id.tv_exit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // forceExit runs before dismiss, so the listener acts while the dialog is still
                // showing.
                listener.forceExit();
                dialog.dismiss();
            }
        });
        dialog.show();
        return dialog;
    }


    /**
     * 强制更新的对话框
     */
    public static Dialog forceUpdateDialog(Activity activity, String content, String tx, final ForceExitListener listener) {
        final Dialog dialog = new Dialog(activity);
        Window window = dialog.getWindow();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        window.setBackgroundDrawableResource(R.drawable.shape_dialog);
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setContentView(R.layout.dialog_force_exit);
        TextView tv_content = window.findViewById(R.id.tv_content);
        TextView tv_exit = window.findViewById(R.id.tv_exit);
        if (!TextUtils.isEmpty(content)) {
            tv_content.setText(content);
        }

        if (!TextUtils.isEmpty(tx)) {
            tv_exit.setText(tx);
        }
        tv_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.forceExit();
            }
        });
        dialog.show();
        return dialog;
    }



    /**
     * Callback for showSingleSelectDialog's only button.
     */
    public interface SingleSelectedListener {
        void onSingleClick();
    }

    /**
     * Used by four methods in this class. onPositiveClick is tied to the right or update button
     * and onNegativeClick to the left button or close icon.
     */
    public interface DoubleSelectedListener {
        void onPositiveClick();

        void onNegativeClick();
    }

    /**
     * Callback for the button in forceExitDialog and forceUpdateDialog.
     */
    public interface ForceExitListener {
        void forceExit();
    }
}

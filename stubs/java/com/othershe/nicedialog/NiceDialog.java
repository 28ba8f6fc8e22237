package com.othershe.nicedialog;

import android.support.annotation.LayoutRes;

/**
 * Stand-in for the NiceDialog library (com.othershe.nicedialog), which no registry serves: the
 * dialog built in one chain from a layout id and a ViewConvertListener.
 */
public class NiceDialog extends BaseNiceDialog {

    @LayoutRes
    private int layoutId;
    private ViewConvertListener convertListener;

    public static NiceDialog init() {
        return new NiceDialog();
    }

    @Override
    public int intLayoutId() {
        return layoutId;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        convertListener.convertView(holder, dialog);
    }

    public NiceDialog setLayoutId(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public NiceDialog setConvertListener(ViewConvertListener convertListener) {
        this.convertListener = convertListener;
        return this;
    }
}

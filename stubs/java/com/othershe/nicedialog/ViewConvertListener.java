package com.othershe.nicedialog;

/**
 * Stand-in for the NiceDialog library (com.othershe.nicedialog), which no registry serves: the
 * caller's code that fills in the inflated dialog layout and wires its clicks.
 */
public abstract class ViewConvertListener {

    protected abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);
}

package cn.selvidex.rhfappapi.app.view.util;

public class CanModifyColumnsUtils {

    /**
     * 判断 此条件类型是否可输入
     * @param canModifyColumns  可输入类型集合
     * @param columnCanModify   带判断 可输入类型
     */
    public static boolean isCanModify(String canModifyColumns, int columnCanModify) {
        if (canModifyColumns.contains(String.valueOf(columnCanModify))) {
            return true;
        } else {
            return false;
        }
    }
}

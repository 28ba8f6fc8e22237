package cn.selvidex.rhfappapi.app.view.util;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class CutRepetition {

    /**
     * 去重: a new list with the first of each equal entry, in the original order.
     */
    public static List<String> removeDuplicate(List<String> list) {
        return new ArrayList<>(new LinkedHashSet<>(list));
    }
}

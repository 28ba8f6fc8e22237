/*
 * Subclass of the JPush common service that adds no behavior of its own.
 */
package cn.selvidex.rhfappapi.app.view.widget;

import cn.jpush.android.service.JCommonService;

public class JgService extends JCommonService {
}

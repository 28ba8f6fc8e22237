/*
 * Shows the points rules from the common resource stored under PointsRule_ContentField, with a
 * title bar whose back action closes the screen.
 */
package cn.selvidex.rhfappapi.app.view.view.store;

import android.os.Bundle;
import android.widget.TextView;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.application.BaseActivity;
import cn.selvidex.rhfappapi.app.view.util.ResourceUtils;
import cn.selvidex.rhfappapi.app.view.widget.title.TitleBar;

/**
 * 积分规则：规则文字取自公共资源
 */
public class PointsRuleActivity extends BaseActivity {

    /**
     * 积分规则内容的字段
     */
    private static final String POINTS_RULE_CONTENT_FIELD = "PointsRule_ContentField";

    private TitleBar tbTitle;
    private TextView tvRule;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_points_rule);
        tbTitle = (TitleBar) findViewById(R.id.tb_title);
        // The rule text is read once in onCreate and never refreshed. It comes from what
        // ResourceUtils.setCommonResource stored, for example in WelcomeActivity. Each backslash-n
        // pair in it becomes a line break, so A, backslash, n, B shows as two lines.
        tvRule = (TextView) findViewById(R.id.tv_rule);
        tbTitle.setTitle("积分规则");
        tbTitle.setOnClickBackListener(new TitleBar.OnClickBackListener() {
            @Override
            public void onClickBack() {
                finish();
            }
        });
        // Line breaks arrive escaped, as in the update dialog's text.
        tvRule.setText(ResourceUtils.getCommonResource(POINTS_RULE_CONTENT_FIELD).replace("\\n", "\n"));
    }
}

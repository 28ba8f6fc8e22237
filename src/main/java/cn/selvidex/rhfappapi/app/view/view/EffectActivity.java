/*
 * Shows a static screen from the activity_effect layout under a title bar whose back action closes
 * it.
 */
package cn.selvidex.rhfappapi.app.view.view;

import android.os.Bundle;

import butterknife.ButterKnife;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.application.BaseActivity;
import cn.selvidex.rhfappapi.app.view.widget.title.TitleBar;

public class EffectActivity extends BaseActivity implements TitleBar.OnClickBackListener{
    TitleBar tbTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_effect);
        // initData uses tbTitle, so binding has to come first.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        tbTitle.setTitle("效果图");
        tbTitle.setOnClickBackListener(this);
    }

    /**
     * Back on the title bar simply finishes, since there is no page history to step through.
     */
    @Override
    public void onClickBack() {
        finish();
    }
}

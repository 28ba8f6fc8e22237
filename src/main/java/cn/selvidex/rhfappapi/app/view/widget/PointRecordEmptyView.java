/*
 * Empty-state view for a points record list, made of an image, a message and a button. initView
 * fills these for one of two modes, and setOnClickBtn makes the button open the screen that
 * matches the mode. The click handler reads num when the button is clicked, not when the listener
 * is set, so initView may be called before or after setOnClickBtn.
 */
package cn.selvidex.rhfappapi.app.view.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.view.store.EarnPointsActivity;
import cn.selvidex.rhfappapi.app.view.view.store.PointsMallActivity;

public class PointRecordEmptyView extends RelativeLayout{

    private ImageView ivEmpty;

    private TextView tvEmpty, btnEmpty;

    /**
     * Mode flag: 0 for the obtained list and 1 for the used list. Any other value leaves the
     * layout's default content and makes the button do nothing. Without an initView call it stays
     * 0, so the button opens EarnPointsActivity.
     */
    private int num = 0;
    //0: 0表示获取的记录为空，1表示使用记录为空
    public PointRecordEmptyView(Context context) {
        this(context, null);
    }

    public PointRecordEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.layout_point_record_empty, this);
        ivEmpty = findViewById(R.id.iv_empty);
        tvEmpty = findViewById(R.id.tv_empty);
        btnEmpty = findViewById(R.id.btn_empty);

    }

    public void initView(int n) {
        num = n;
        if (n == 0) {
            ivEmpty.setImageResource(R.mipmap.iv_points_obtain_empty);
            tvEmpty.setText("没有积分哦");
            btnEmpty.setText("快去赚积分");
        } else if (n == 1) {
            ivEmpty.setImageResource(R.mipmap.iv_points_use_empty);
            tvEmpty.setText("空空如也哦");
            btnEmpty.setText("去兑换礼品");
        }
    }

    /**
     * The given context is captured by the listener and must be able to start activities. A click
     * launches EarnPointsActivity in mode 0 or PointsMallActivity in mode 1.
     */
    public void setOnClickBtn(final Context context) {
        btnEmpty.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (num == 0) {
                    Intent intent = new Intent(context, EarnPointsActivity.class);
                    context.startActivity(intent);
                } else if (num == 1) {
                    Intent intent = new Intent(context, PointsMallActivity.class);
                    context.startActivity(intent);
                }
            }
        });
    }

}

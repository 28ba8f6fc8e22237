/*
 * Points entry row with a title, a description and an icon inflated from a layout. The text
 * setters fall back to a default string on null or empty input. The icon is loaded from a URL with
 * Glide when one is given, otherwise it is set from a drawable resource.
 */
package cn.selvidex.rhfappapi.app.view.widget.item;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.selvidex.rhfappapi.app.R;

import com.bumptech.glide.Glide;

public class EarnPointsItemView extends RelativeLayout{
    static final String LOG_TAG = "EarnPointsItemView";

    private TextView tvTitle,tvContent;
    private ImageView ivIcon;

    public EarnPointsItemView(Context context) {
        this(context,null);
    }

    public EarnPointsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout must supply the three ids below with matching view types for the casts.
        LayoutInflater.from(context).inflate(R.layout.item_earn_points, this);
        tvTitle = (TextView) findViewById(R.id.tv_earn_points_title);
        tvContent = (TextView) findViewById(R.id.tv_earn_points_content);
        ivIcon = (ImageView) findViewById(R.id.iv_earn_points);

    }
    /*
    * 设置积分标题
    * */
    public void setTvTitle(String str, String def){
        // Null or empty titles use def instead.
        if(!TextUtils.isEmpty(str)){
            tvTitle.setText(str);
        }else{
            tvTitle.setText(def);
        }
    }
    /*
    * 设置积分说明
    * */
    public void setTvContent(String str, String def){
        // Null or empty descriptions use def instead.
        if(!TextUtils.isEmpty(str)){
            tvContent.setText(str);
        }else{
            tvContent.setText(def);
        }
    }
    /*
    * 设置图标
    * */
    public void setIvIcon(Context context, String imgurl, int def){
        if(!TextUtils.isEmpty(imgurl)){
            // Glide loads the image asynchronously and ties the request to the given context's
            // lifecycle.
            Glide.with(context).load(imgurl).into(ivIcon);
        }else{
            // Without a URL, def is treated as a drawable resource id.
            ivIcon.setImageResource(def);
        }
    }
}

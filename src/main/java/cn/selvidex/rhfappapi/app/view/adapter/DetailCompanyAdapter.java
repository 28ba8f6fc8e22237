/*
 * Shows a list of enterprises, each row with a logo and a name. getView inflates
 * detail_company_item only when no recycled row is passed and caches the two child views in a
 * ViewHolder tag. It then fills them from the enterprise at that position. A null list gives zero
 * rows.
 */
package cn.selvidex.rhfappapi.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.bean.CompamyBean;
import cn.selvidex.rhfappapi.app.view.util.ResourceUtils;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class DetailCompanyAdapter extends BaseAdapter {
    private Context context;
    private List<CompamyBean.EnterpriseInfoListBean> enterpriseInfoListBean;
    private List<CompamyBean> imageViewUrl = new ArrayList<>();
    private static final String Tag_CompanyPic = "currentPic";
    private static final String Tag_CompanyName = "currentName";

    public DetailCompanyAdapter(Context context, List<CompamyBean.EnterpriseInfoListBean> enterpriseInfoListBean) {
        this.context = context;
        this.enterpriseInfoListBean = enterpriseInfoListBean;
    }

    @Override
    public int getCount() {
        if (enterpriseInfoListBean != null) {
            return enterpriseInfoListBean.size();
        } else {
            return 0;
        }

    }

    @Override
    public Object getItem(int i) {
        return enterpriseInfoListBean.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // Recycled rows skip inflation and the findViewById lookups by reusing the holder stored
        // in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.detail_company_item, viewGroup, false);
            holder = new ViewHolder();
            holder.imageView = (ImageView) convertView.findViewById(R.id.iv_logo);
            holder.textView = (TextView) convertView.findViewById(R.id.tv_company);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();

        }
        if (enterpriseInfoListBean.get(i).getLogoImage() != null){
            // The logo's key is turned into a URL by ResourceUtils. A null or empty URL skips
            // loading, so a recycled row then keeps its previous logo.
            String companyUrl = ResourceUtils.getCommonResource(enterpriseInfoListBean.get(i).getLogoImage().getKey());
            if (companyUrl != null && !companyUrl.equals("")) {
                Picasso.with(context).load(companyUrl).into(holder.imageView);
            }
        }

        // A null name likewise leaves the recycled row's earlier text in place.
        if (enterpriseInfoListBean.get(i).getEnterpriseName() != null){
            holder.textView.setText(enterpriseInfoListBean.get(i).getEnterpriseName());
        }
        return convertView;
    }

    /**
     * Plain holder filled by findViewById in getView, not by ButterKnife.
     */
    class ViewHolder {
        ImageView imageView;
        TextView textView;
    }
}

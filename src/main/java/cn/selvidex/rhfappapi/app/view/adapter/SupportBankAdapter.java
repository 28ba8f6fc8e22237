/*
 * Supplies an AdapterView such as a ListView with one row per bank limit entry, showing the bank
 * name, card type, single and daily limit amounts and a bank icon. getView inflates
 * item_support_bank_adapter only when no recycled view is given. It keeps a ViewHolder in the
 * view's tag so later calls skip the view lookups, and it refills the holder's views from
 * list.get(position) on every call. Amounts pass through ToShowPrice before display, and Picasso
 * loads the icon from the address that ResourceUtils.getCommonResource gives for the image key.
 */
package cn.selvidex.rhfappapi.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.bean.SupportBank;
import cn.selvidex.rhfappapi.app.view.util.ResourceUtils;
import cn.selvidex.rhfappapi.app.view.util.ToShowPrice;

import com.squareup.picasso.Picasso;

import java.util.List;

public class SupportBankAdapter extends BaseAdapter {

    private Context context;
    /**
     * Stored as passed in, not copied, and read on every getCount and getView call; a null list
     * gives zero rows.
     */
    List<SupportBank.BankLimitListBean> list;

    private static final String TAG = "SupportBankAdapter";

    public SupportBankAdapter(Context context, List<SupportBank.BankLimitListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the ID, so an entry's ID changes when entries before it are
        // inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            ViewHolder holder;
            // A null convertView means the widget has no row to recycle. Inflating with
            // attachToRoot false uses the parent only for layout params and leaves adding the view
            // to the widget.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_support_bank_adapter, parent, false);
                holder = new ViewHolder(convertView);
                // The tag is how the else branch gets the holder back; a view whose tag is not a
                // ViewHolder would throw ClassCastException there, which the catch below takes.
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            if (list.get(position).getBankName() != null) {
                holder.tvBank.setText(list.get(position).getBankName());
            }
            // A card type of 1 shows as a savings card (储蓄卡) and 2 as a credit card (信用卡). Other
            // values clear the text.
            if (list.get(position).getCardType() == 1) {
                holder.tvCardType.setText("储蓄卡");
            } else if (list.get(position).getCardType() == 2) {
                holder.tvCardType.setText("信用卡");
            } else {
                holder.tvCardType.setText("");
            }

            // A limit is shown only when it is neither null nor empty. If the formatted text is
            // longer than six characters, a comma goes before its last six characters, and
            // ToShowPrice.groupThousands handles everything in front of them. Text of six
            // characters or fewer is shown unchanged. For example, a formatted "1234.50" (7
            // characters) splits into head "1" and last "234.50", giving groupThousands' result
            // for "1" followed by ",234.50".
            if (list.get(position).getDayLimitAmount() != null && !list.get(position).getDayLimitAmount().equals("")) {
                String dayLimitPrice = ToShowPrice.toShowPrice(list.get(position).getDayLimitAmount());
                // A comma is added between each group of three digits. For example, "50000.00"
                // (8 characters) becomes "50,000.00", and "1234567.00" becomes "1,234,567.00".
                if (dayLimitPrice.length() > 6) {
                    // insert a separator before the last six characters
                    String last = dayLimitPrice.substring(dayLimitPrice.length() - 6);
                    String head = ToShowPrice.groupThousands(dayLimitPrice.substring(0, dayLimitPrice.length() - 6));
                    dayLimitPrice = head + "," + last;
                    holder.tvCardDayLimit.setText(dayLimitPrice);
                } else {
                    holder.tvCardDayLimit.setText(dayLimitPrice);
                }
            }

            // Same formatting as the daily limit, applied to the single limit amount and shown in
            // tvCardSimpleLimit.
            if (list.get(position).getSingleLimitAmount() != null && !list.get(position).getSingleLimitAmount().equals("")) {
                String singleLimitPrice = ToShowPrice.toShowPrice(list.get(position).getSingleLimitAmount());
                if (singleLimitPrice.length() > 6) {
                    String last = singleLimitPrice.substring(singleLimitPrice.length() - 6);
                    String head = ToShowPrice.groupThousands(singleLimitPrice.substring(0, singleLimitPrice.length() - 6));
                    singleLimitPrice = head + "," + last;
                    holder.tvCardSimpleLimit.setText(singleLimitPrice);
                } else {
                    holder.tvCardSimpleLimit.setText(singleLimitPrice);
                }
            }

            // Picasso.with(context) returns a shared Picasso instance. into() loads the image
            // asynchronously and cancels any earlier request for the same ImageView, so a recycled
            // row does not receive the previous entry's icon late.
            if (list.get(position).getBankImage().getKey() != null) {
                Picasso.with(context).load(ResourceUtils.getCommonResource(list.get(position).getBankImage().getKey())).into(holder.ivBankIcon);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    /**
     * Non-static inner class. Its fields are filled by the binding class that ButterKnife.bind
     * finds, which is why they are package-visible and not private.
     */
    class ViewHolder {
        @BindView(R.id.ic_bank_icon)
        ImageView ivBankIcon;
        @BindView(R.id.tv_bank)
        TextView tvBank;
        @BindView(R.id.tv_cardtype)
        TextView tvCardType;
        @BindView(R.id.tv_card_simple_limit)
        TextView tvCardSimpleLimit;
        @BindView(R.id.tv_card_day_limit)
        TextView tvCardDayLimit;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

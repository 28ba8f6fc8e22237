/*
 * Feeds a list of bound bank cards into an AdapterView, one card per row. getView reuses a
 * recycled row when it is given one, or else inflates item_backcard_adapter and attaches a
 * ButterKnife-bound ViewHolder as its tag. It then fills the row from the card at that position:
 * type label, bank name and icon, masked holder name and card number, a background picked by bank
 * ID, and a payment-record button. The adapter reads the caller's list reference directly, and a
 * null list counts as empty.
 */
package cn.selvidex.rhfappapi.app.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.bean.BindBankCard;
import cn.selvidex.rhfappapi.app.view.util.ResourceUtils;
import cn.selvidex.rhfappapi.app.view.view.PaymentRecordActivity;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 银行卡列表的Adapter
 */

public class BankCardAdapter extends BaseAdapter {
    /**
     * Used to inflate rows, load icons with Picasso and start the payment-record screen.
     */
    private Context context;
    private List<BindBankCard.DetailsBean> list;
    private final static String TAG = "BankCardAdapter";

    public BankCardAdapter(Context context, List<BindBankCard.DetailsBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        if (list != null){
            return list.size();
        }else {
            return 0;
        }

    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // A null convertView means no recycled row is available. The new row keeps its holder as a
        // tag so that later reuse skips the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_backcard_adapter, viewGroup, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();

        }
        // Fields skipped below because a value is null keep whatever the recycled row last showed.
        if (list != null){
            // Card type 1 gets the debit label and 2 the credit label; any other value clears the
            // row's label.
            if (list.get(position).getCardType() == 1){
                holder.tvCardType.setText("（储蓄卡）");
            }else if (list.get(position).getCardType() == 2){
                holder.tvCardType.setText("（信用卡）");
            }else {
                holder.tvCardType.setText("");
            }
            if (list.get(position).getBankName() != null){
                holder.tvBankType.setText(list.get(position).getBankNameAbbreviation());
            }
            if (list.get(position).getBankImage().getKey() != null){
                // The image key is turned into a URL by ResourceUtils before Picasso loads it into
                // the icon view.
                String url = ResourceUtils.getCommonResource(list.get(position).getBankImage().getKey());
                Picasso.with(context).load(url).into(holder.ivBank);
            }
            if (list.get(position).getCardAccountName() != null){
                String name = list.get(position).getCardAccountName();
                // Masks the account name. Two characters keep the first, e.g. "Li" becomes "L*".
                // Three or more keep the first and last around a single star, e.g. "Wang" becomes
                // "W*g". A single character is shown as is.
                if (name.length() == 2){
                    name = name.substring(0,1) +"*";
                }else if (name.length() >= 3){
                    name = name.substring(0,1) + "*" + name.substring(name.length()-1,name.length());
                }
                holder.tvUserName.setText(name);
            }
            if (list.get(position).getCardAccountNum() != null) {
                String cardNum = list.get(position).getCardAccountNum();

                // Only the last four characters are kept behind a fixed mask, e.g. "12345678"
                // becomes "**** **** **** 5678".
                cardNum = "**** **** **** " + cardNum.substring(cardNum.length() - 4, cardNum.length());
                holder.tvUserID.setText(cardNum);
            }
            // Known bank IDs get their own card background. Any other non-null ID falls back to
            // the unionpay image, and a null ID leaves the background unchanged.
            if (list.get(position).getBankID() != null) {
                if (list.get(position).getBankID().equals("102")) {
                    holder.rl_background.setBackgroundResource(R.mipmap.iv_bankcard_icbc);
                    //工商银行
                } else if (list.get(position).getBankID().equals("103")) {
                    holder.rl_background.setBackgroundResource(R.mipmap.iv_bankcard_abc);
                    //农业银行
                } else if (list.get(position).getBankID().equals("104")) {
                    holder.rl_background.setBackgroundResource(R.mipmap.iv_bankcard_boc);
                    //中国银行
                } else if (list.get(position).getBankID().equals("105")) {
                    holder.rl_background.setBackgroundResource(R.mipmap.iv_bankcard_ccb);
                    //建设银行
                } else if (list.get(position).getBankID().equals("X110")) {
                    holder.rl_background.setBackgroundResource(R.mipmap.iv_bankcard_unionpay);
                    //银联
                } else {
                    holder.rl_background.setBackgroundResource(R.mipmap.iv_bankcard_unionpay);
                    //银联
                }
            }
            // The button label is looked up under the "MyBankPayRecord" key rather than taken from
            // the card.
            holder.tvPaymentRecord.setText(ResourceUtils.getCommonResource("MyBankPayRecord"));
            holder.btnPaymentRecord.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener reads the card at click time through the captured position. It
                    // passes that card's payment type key and phone number to
                    // PaymentRecordActivity as extras.
                    Intent intent = new Intent(context,PaymentRecordActivity.class);
                    intent.putExtra("PaymentType_Key", list.get(position).getPaymentType_Key());
                    intent.putExtra("CardPhoneNum", list.get(position).getCardPhoneNum());
                    context.startActivity(intent);
                }
            });
        }
        return convertView;
    }
   /**
    * Holds one row's views. ButterKnife.bind fills the fields through
    * BankCardAdapter$ViewHolder_ViewBinding, which assigns them directly, so they cannot be
    * private.
    */
   class ViewHolder {
       RelativeLayout rl_background;
       ImageView ivBank;
       TextView tvBankType;
       TextView tvCardType;
       ImageView ivPaymentRecord;
       TextView tvPaymentRecord;
       TextView tvUserName;
       TextView tvUserID;
       Button btnPaymentRecord;
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

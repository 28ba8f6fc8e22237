/*
 * Shows one bound card passed in from the card list, with a masked holder name and number,
 * formatted limits and a hotline, and lets the user call the hotline or start unbinding. onCreate
 * binds the layout, reads the card from the intent and fills the views, sets label texts from
 * ResourceUtils, then wires the clicks. Tapping the hotline opens a confirm dialog whose positive
 * button runs call(). Tapping manage opens a bottom sheet whose unbind option opens
 * SMSVerifyActivity with the card and closes this screen. Each method catches its own exceptions
 * and reports them only while online.
 */
package cn.selvidex.rhfappapi.app.view.view;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.application.BaseActivity;
import cn.selvidex.rhfappapi.app.view.bean.BindBankCard;
import cn.selvidex.rhfappapi.app.view.util.CollectionExceptionUtils;
import cn.selvidex.rhfappapi.app.view.util.ExceptionLogUpLoadUtils;
import cn.selvidex.rhfappapi.app.view.util.NetWorkUtils;
import cn.selvidex.rhfappapi.app.view.util.PermissionListener;
import cn.selvidex.rhfappapi.app.view.util.ReminderDialogUtils;
import cn.selvidex.rhfappapi.app.view.util.ResourceUtils;
import cn.selvidex.rhfappapi.app.view.util.ToShowPrice;

import com.squareup.picasso.Picasso;

import java.util.List;

public class BankCardDetailActivity extends BaseActivity {

    ImageView ivBankIcon;
    ImageView ivBack;
    TextView tvBankType;
    TextView tvBankCard;
    TextView tvName;
    TextView tvSingleMoney;
    TextView tvSingleDayMoney;
    TextView tvBankTel;
    TextView tvCall;
    TextView tvTitle;
    TextView tvManager;
    TextView tvSingleLimitField;
    TextView tvSingleDayLimit;
    TextView tvBankTelField;
    Button btnBack;

    /**
     * The card shown on this screen. It is read once in initData from the "serializable" extra,
     * and the click handlers read it at click time.
     */
    private BindBankCard.DetailsBean detailsBean;
    private static final String TAG = "BankCardDetailActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_bank_card_detail);
            ButterKnife.bind(this);
            initData();
            // dynamicLoadingData has no try of its own, so an exception in it falls to this catch
            // and initListener is then skipped.
            dynamicLoadingData();
            initListener();
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(this) == true) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, "");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception exception) {
                }
            }
        }

    }

    private void initData() {
        try {
            // A missing extra leaves detailsBean null, and setData then throws into its own catch
            // with no views filled.
            detailsBean = (BindBankCard.DetailsBean) getIntent().getSerializableExtra("serializable");
            setData();
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(this) == true) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, "");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception exception) {
                }
            }
        }
    }

    private void dynamicLoadingData() {
        // Label texts come from ResourceUtils common resource keys rather than from the layout.
        tvTitle.setText(ResourceUtils.getCommonResource("MyCardSingle_TitleField"));
        tvManager.setText(ResourceUtils.getCommonResource("MyCardSingle_ManageField"));
        tvSingleLimitField.setText(ResourceUtils.getCommonResource("SingleLimitField"));
        tvSingleDayLimit.setText(ResourceUtils.getCommonResource("DayLimitField"));

    }

    private void initListener() {
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tvBankTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               try {
                   // showSelectDialog is given the hotline and the labels 取消 (cancel) and 拨打
                   // (call). The positive button is then found by R.id.tv_positive in the dialog's
                   // window and given a listener that calls and dismisses. tvCall is reassigned on
                   // each tap.
                   final Dialog dialog = ReminderDialogUtils.showSelectDialog(BankCardDetailActivity.this, detailsBean.getHotLine(), "取消", "拨打");
                   tvCall = (TextView) dialog.getWindow().findViewById(R.id.tv_positive);
                   // 拨打电话的对话框监听
                   tvCall.setOnClickListener(new View.OnClickListener() {
                       @Override
                       public void onClick(View view) {
                           call();
                           dialog.dismiss();
                       }
                   });
               }catch (Exception e){
                   if (NetWorkUtils.isNetWorkConnected(BankCardDetailActivity.this) == true) {
                       try {
                           CollectionExceptionUtils.collectionExceptionInfo(e, BankCardDetailActivity.this, "");
                           ExceptionLogUpLoadUtils.upLoadExceptionLog(BankCardDetailActivity.this);
                       } catch (Exception exception) {
                       }
                   }
               }
            }
        });

        // Opens the manage sheet sized to the current screen width.
        tvManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               try {
                   Display display = getWindowManager().getDefaultDisplay();
                   int width = display.getWidth();// 获取屏幕宽度用于设置条目宽度
                   showManageBankCardDialog(width);
               }catch (Exception e){
                   if (NetWorkUtils.isNetWorkConnected(BankCardDetailActivity.this) == true) {
                       try {
                           CollectionExceptionUtils.collectionExceptionInfo(e, BankCardDetailActivity.this, "");
                           ExceptionLogUpLoadUtils.upLoadExceptionLog(BankCardDetailActivity.this);
                       } catch (Exception exception) {
                       }
                   }
               }
            }
        });
    }

    /**
     * Places the call. On API 23 and later the permission is requested at runtime through
     * requestRuntimePermission, and the call is made only in onGranted. Older releases grant
     * permissions at install, so there the call starts directly. Both branches dial the card's
     * hotline.
     */
    private void call() {
        try {
            if (Build.VERSION.SDK_INT >= 23) {
                // 动态权限请求电话权限
                requestRuntimePermission(new String[]{Manifest.permission.CALL_PHONE},
                        new PermissionListener() {
                            @Override
                            public void onGranted() {
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_CALL);
                                intent.setData(Uri.parse("tel:" + detailsBean.getHotLine()));
                                startActivity(intent);
                            }

                            @Override
                            public void onDenied(List<String> deniedPermission) {
                                // On denial nothing is dialed; only a toast asking the user to
                                // allow the phone permission appears.
                                Toast.makeText(BankCardDetailActivity.this, "请允许电话权限", Toast.LENGTH_SHORT).show();
                            }
                        });
            } else {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + detailsBean.getHotLine()));
                startActivity(intent);
            }
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(this) == true) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, detailsBean.getHotLine());
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception exception) {
                }
            }
        }
    }


    /**
     * Fills the views from detailsBean in a fixed order inside one try, so an exception at any
     * step leaves that view and every later one unset. Each field is checked before use, and a
     * missing field leaves its view as the layout has it.
     */
    private void setData() {
        try {
            // The image key is looked up through ResourceUtils, and the resulting value is loaded
            // by Picasso into ivBankIcon. A null getBankImage() throws into the catch.
            if (detailsBean.getBankImage().getKey() != null) {
                Picasso.with(this).load(ResourceUtils.getCommonResource(detailsBean.getBankImage().getKey())).into(ivBankIcon);
            }
            // The check is on the bank name, but the text uses the abbreviation. Card type 1
            // appends 储蓄卡 (savings card), type 2 appends 信用卡 (credit card), and any other type
            // leaves tvBankType unchanged.
            if (detailsBean.getBankName() != null) {
                if (detailsBean.getCardType() == 1) {
                    tvBankType.setText(detailsBean.getBankNameAbbreviation() + "储蓄卡");
                } else if (detailsBean.getCardType() == 2) {
                    tvBankType.setText(detailsBean.getBankNameAbbreviation() + "信用卡");
                }

            }
            // Masks the holder name. Two characters keep the first, e.g. "AB" → "A*". Three or
            // more keep the first and last around one star, e.g. "ABCD" → "A*D". Zero or one
            // character is shown unchanged.
            if (detailsBean.getCardAccountName() != null) {
                String str = detailsBean.getCardAccountName();
                if (str.length() == 2) {
                    str = str.substring(0, 1) + "*";

                } else if (str.length() >= 3) {
                    str = str.substring(0, 1) + "*" + str.substring(str.length() - 1, str.length());

                }
                tvName.setText(str);
            }
            if (detailsBean.getCardAccountNum() != null) {
                // Shows only the last four characters after three masked groups, e.g.
                // "1234567890123456" → "**** **** **** 3456". A number shorter than four
                // characters throws here and stops setData.
                String bankCardNum = "**** **** **** " + detailsBean.getCardAccountNum().substring(detailsBean.getCardAccountNum().length() - 4, detailsBean.getCardAccountNum().length());
                tvBankCard.setText(bankCardNum);
            }
            // Null and empty amounts are both skipped, leaving tvSingleMoney as it was.
            if (detailsBean.getSingleLimitAmount() != null&&!detailsBean.getSingleLimitAmount().equals("")) {
                String price = ToShowPrice.toShowPrice(detailsBean.getSingleLimitAmount());
                // Inserts one comma before the last six characters of the formatted price, e.g.
                // "50000.00" → "50,000.00". Prices of six characters or fewer are shown unchanged,
                // and longer integer parts get a comma every three digits.
                if (price.length() > 6) {
                    String last = price.substring(price.length() - 6);
                    String head = ToShowPrice.groupThousands(price.substring(0, price.length() - 6));
                    tvSingleMoney.setText(head + "," + last);
                } else {
                    tvSingleMoney.setText(price);
                }
            }
            // Uses the same formatting as the single limit above, applied to the daily limit.
            if (detailsBean.getDayLimitAmount() != null&&!detailsBean.getDayLimitAmount().equals("")) {
                String price = ToShowPrice.toShowPrice(detailsBean.getDayLimitAmount());
                if (price.length() > 6) {
                    String last = price.substring(price.length() - 6);
                    String head = ToShowPrice.groupThousands(price.substring(0, price.length() - 6));
                    tvSingleDayMoney.setText(head + "," + last);
                } else {
                    tvSingleDayMoney.setText(price);
                }
            }
            if (detailsBean.getHotLine() != null) {
                tvBankTel.setText(detailsBean.getHotLine());
            }

        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(this) == true) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, "");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception exception) {
                }
            }
        }
    }

    /**
     * Builds a bottom sheet in BottomDialogStyle that neither back nor outside taps can close, so
     * only its two text items dismiss it. dialog is final and assigned before the listeners so
     * that they can capture it.
     */
    private void showManageBankCardDialog(int width) {
        final Dialog dialog;
        try {
            dialog = new Dialog(this, R.style.BottomDialogStyle);
            Window window = dialog.getWindow();
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            window.setContentView(R.layout.dialog_manage_bank);
            TextView tvRelieve = (TextView) window.findViewById(R.id.tv_relieve_bank);
            TextView tvCancel = (TextView) window.findViewById(R.id.tv_cancel);
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            // Unbind opens the SMS verification screen, then dismisses the sheet and finishes this
            // activity, so this detail screen is no longer on the back stack.
            tvRelieve.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    requestUnbindBankCard();
                    dialog.dismiss();
                    finish();

                }
            });
            dialog.show();
            // The width and bottom-center gravity are applied after show(), overriding the
            // window's layout size so that the sheet spans the passed screen width.
            WindowManager.LayoutParams lp = window.getAttributes();
            // 动态设置窗口的宽度
            lp.width = width;
            window.setAttributes(lp);
            window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(this) == true) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, "");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception exception) {
                }
            }
        }
    }


    /**
     * Sends nothing itself. It opens SMSVerifyActivity with type 1 and the current card under
     * "serializable".
     */
    private void requestUnbindBankCard() {
        //跳转界面
        try {
            Intent intent = new Intent(BankCardDetailActivity.this, SMSVerifyActivity.class);
            intent.putExtra("type", 1);
            Bundle mBundle = new Bundle();
            mBundle.putSerializable("serializable", detailsBean);
            intent.putExtras(mBundle);
            startActivity(intent);
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(this) == true) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, "");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception exception) {
                }
            }
        }
    }

}
